/*
 * Holds child widgets in a list and carries reset and solver-variable resets down the tree.
 * resetGroups only recurses into nested WidgetContainers.
 */
package app.layout;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // Children are dropped before the widget's own state is reset.
        children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            children.get(i).resetSolverVariables(cache);
        }
    }

    public void resetGroups() {
        if (children != null) {
            final int size = children.size();
            for (int i = 0; i < size; ++i) {
                final ConstraintWidget obj = children.get(i);
                if (obj instanceof WidgetContainer) {
                    ((WidgetContainer) obj).resetGroups();
                }
            }
        }
    }
}
