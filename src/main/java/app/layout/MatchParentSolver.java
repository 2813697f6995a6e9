/*
 * Pins widgets whose size is MATCH_PARENT to fixed edges inside a container that does not wrap
 * content on that axis. For each such axis it adds equalities for both edges to the LinearSystem
 * and writes the same position and size directly onto the widget, so both agree. hasFlag is a
 * separate bitmask test.
 */
package app.layout;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class MatchParentSolver {
    public static final boolean[] flags;

    static {
        flags = new boolean[3];
    }

    /**
     * Both resolution fields are reset to -1 first and only set to 2 on an axis that is pinned, so
     * an unpinned axis stays -1.
     */
    public static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        if (container.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor leftAnchor = widget.mLeft;
            int leftMargin = leftAnchor.mMargin;
            // The far edge is measured from the container's width. Width 400 with margins 8 and 12
            // gives left 8, right 388 and width 380.
            int rightMargin = container.getWidth() - widget.mRight.mMargin;
            system.createObjectVariable(widget.mLeft);
            system.createObjectVariable(widget.mRight);
            system.addEquality(widget.mLeft.getSolverVariable(), leftMargin);
            system.addEquality(widget.mRight.getSolverVariable(), rightMargin);
            widget.mHorizontalResolution = 2;
            widget.setX(leftMargin);
            int n3 = rightMargin - leftMargin;
            widget.setWidth(n3);
            int minWidth = widget.getMinWidth();
            // A minimum larger than the span widens the widget, but the right-edge equality stays
            // at the computed value.
            if (n3 < minWidth) {
                widget.setWidth(minWidth);
            }
        }
        if (container.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor topAnchor = widget.mTop;
            int topMargin = topAnchor.mMargin;
            int bottoMargin = container.getHeight() - widget.mBottom.mMargin;
            system.createObjectVariable(widget.mTop);
            system.createObjectVariable(widget.mBottom);
            system.addEquality(widget.mTop.getSolverVariable(), topMargin);
            system.addEquality(widget.mBottom.getSolverVariable(), bottoMargin);
            // Baseline is placed when a distance is set or the widget is gone
            if (widget.getBaselineDistance() > 0 || widget.getVisibility() == 8) {
                system.createObjectVariable(widget.mBaseline);
                // Baseline sits at the top margin plus the baseline distance: top 10 with distance
                // 14 puts it at 24.
                system.addEquality(widget.mBaseline.getSolverVariable(), topMargin + widget.getBaselineDistance());
            }
            widget.mVerticalResolution = 2;
            widget.setY(topMargin);
            int n6 = bottoMargin - topMargin;
            widget.setHeight(n6);
            int minHeight = widget.getMinHeight();
            if (n6 < minHeight) {
                widget.setHeight(minHeight);
            }
        }
    }

    /**
     * True only when every bit of n2 is set in n. For example, n=6 with n2=4 is true, n=6 with
     * n2=1 is false, and n2=0 is always true.
     */
    public static final boolean hasFlag(int n, int n2) {
        return (n & n2) == n2;
    }
}
