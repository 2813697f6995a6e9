/*
 * Lays out a group of child widgets with padding and measured-size fields, and measures each child
 * through the parent container's measurer. invalidate flags every non-null child as part of a
 * virtual layout, and onLayout is an empty hook.
 */
package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutGroup extends WidgetGroup {
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public boolean needsLayout = false;

    public int gap = 0;
    public int flowCount = 0;
    /**
     * A single Measure instance is reused by every measureWidget call, so its fields are
     * overwritten each time and read back right away.
     */
    public final BasicMeasure.Measure measureParams = new BasicMeasure.Measure();

    public BasicMeasure.Measurer measurer = null;

    @Override
    public final void invalidate() {
        for (int i = 0; i < childCount; ++i) {
            final ConstraintWidget child = children[i];
            if (child != null) {
                child.setInVirtualLayout(true);
            }
        }
    }

    /**
     * Does nothing here; subclasses may override it to place children.
     */
    public void onLayout(int i, int j, int k, int l) {
    }

    /**
     * Requires either a measurer already set or a parent that is a ConstraintWidgetContainer,
     * since the cast and the measure call depend on one of them. Once found, the measurer is
     * cached for later calls.
     */
    public final void measureWidget(ConstraintWidget widget, DimensionBehaviour horizontalBehaviour, int horizontalDimension, DimensionBehaviour verticalBehaviour, int verticalDimension) {
        // Take the measurer from the parent container when none is set yet
        while (measurer == null) {
            if (mParent == null) {
                break;
            }
            measurer = ((ConstraintWidgetContainer) mParent).getMeasurer();
        }
        BasicMeasure.Measure measure = measureParams;
        measure.horizontalBehavior = horizontalBehaviour;
        measure.verticalBehavior = verticalBehaviour;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        measurer.measure(widget, measure);
        // Copies the measured size and baseline from the shared Measure onto the widget before the
        // next call can overwrite them.
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
    }
}
