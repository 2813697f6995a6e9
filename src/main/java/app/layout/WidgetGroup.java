/*
 * Keeps child widgets in an array sized 4 at first, with childCount marking how many slots are in
 * use. collectChildren gathers the children and their dependents into a grouping collector.
 */
package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] children;
    public int childCount;

    public WidgetGroup() {
        this.children = new ConstraintWidget[4];
        this.childCount = 0;
    }

    /**
     * Two passes: every child is added to the collector before Grouping.findDependents runs for
     * any of them, passing n and list through unchanged.
     */
    public final void collectChildren(int n, ArrayList list, androidx.constraintlayout.core.widgets.analyzer.WidgetGroup childCollector) {
        for (int i = 0; i < childCount; ++i) {
            final ConstraintWidget constraintWidget = children[i];
            // add skips a widget the collector already holds.
            childCollector.add(constraintWidget);
        }
        for (int j = 0; j < childCount; ++j) {
            Grouping.findDependents(children[j], n, list, childCollector);
        }
    }

    /**
     * No-op here; LayoutGroup overrides it to flag its children.
     */
    public void invalidate() {
    }
}
