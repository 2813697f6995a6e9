/*
 * Models a single zero-thickness guide line that other widgets can attach to, placed by one
 * anchor: its top anchor when horizontal, its left anchor when vertical. addToSolver turns one
 * placement rule into equations on the LinearSystem: a position fixed through setPosition, a begin
 * offset, an end offset, or a percent of the parent's extent. updateFromSolver then reads the
 * anchor's solved value back into the widget's frame. needsSolve links setPosition to the next
 * addToSolver, which consumes it.
 */
package app.layout;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class Guideline extends ConstraintWidget {

    /**
     * -1 means unset; percent is only used when both offsets are -1.
     */
    public float guidePercent = -1f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public int orientation = HORIZONTAL;
    public ConstraintAnchor anchor;
    /**
     * Set by setPosition and cleared once addToSolver has written that position as a fixed
     * equality.
     */
    public boolean needsSolve;

    /**
     * Points the anchor list and every slot of mListAnchors at the one anchor, so lookups through
     * either always reach it.
     */
    public Guideline() {
        anchor = mTop;
        mAnchors.clear();
        mAnchors.add(anchor);
        int length = mListAnchors.length;
        for (int i = 0; i < length; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return needsSolve;
    }

    @Override
    public final boolean isResolvedVertically() {
        return needsSolve;
    }

    /**
     * Unlike addToSolver, the frame is not moved when there is no parent.
     */
    @Override
    public final void updateFromSolver(LinearSystem linearSystem, boolean b) {
        if (mParent == null) {
            return;
        }
        int value = linearSystem.getObjectVariableValue(anchor);
        // A vertical guideline takes the solved value as x and spans the parent's full height with
        // zero width. A horizontal one does the reverse with y.
        if (orientation == VERTICAL) {
            mX = value;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = value;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    public final void setPosition(int position) {
        anchor.setFinalValue(position);
        needsSolve = true;
    }

    /**
     * Rebinds every anchor slot, as in the constructor, so constraints held on the old anchor no
     * longer reach this widget. An unchanged orientation returns early and keeps them.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        if (this.orientation == VERTICAL) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        int length = mListAnchors.length;
        for (int i = 0; i < length; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean b) {
        ConstraintWidgetContainer widgetContainer = (ConstraintWidgetContainer) mParent;
        if (widgetContainer == null) {
            return;
        }
        ConstraintAnchor left = widgetContainer.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = widgetContainer.getAnchor(ConstraintAnchor.Type.RIGHT);
        // Index 0 is the parent's horizontal behaviour and index 1 its vertical one, so for a
        // horizontal guideline the bounds become the parent's top and bottom.
        boolean parentWrapContent = mParent != null && mParent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == HORIZONTAL) {
            left = widgetContainer.getAnchor(ConstraintAnchor.Type.TOP);
            right = widgetContainer.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parentWrapContent = mParent != null && mParent.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // An already resolved position is written as a fixed value
        if (needsSolve && anchor.hasFinalValue()) {
            SolverVariable anchorVariable = linearSystem.createObjectVariable(anchor);
            linearSystem.addEquality(anchorVariable, anchor.getFinalValue());
            // With a wrapping parent, the far edge is kept at or beyond the guideline so the
            // parent grows to contain it.
            if (beginOffset != -1) {
                if (parentWrapContent) {
                    SolverVariable rightVariable = linearSystem.createObjectVariable(right);
                    linearSystem.addGreaterThan(rightVariable, anchorVariable, 0, 5);
                }
            } else if (endOffset != -1) {
                if (parentWrapContent) {
                    SolverVariable rightVariable = linearSystem.createObjectVariable(right);
                    linearSystem.addGreaterThan(anchorVariable, linearSystem.createObjectVariable(left), 0, 5);
                    linearSystem.addGreaterThan(rightVariable, anchorVariable, 0, 5);
                }
            }
            // Returning here skips the offset and percent rules, so a fixed position overrides
            // them for this pass only.
            needsSolve = false;
            return;
        }
        // Precedence is begin offset, then end offset, then percent. For example, a begin offset
        // of 16 with the parent's left at 0 solves the anchor to 16.
        if (beginOffset != -1) {
            SolverVariable anchorVariable = linearSystem.createObjectVariable(anchor);
            SolverVariable leftVariable = linearSystem.createObjectVariable(left);
            linearSystem.addEquality(anchorVariable, leftVariable, beginOffset, 8);
            if (parentWrapContent) {
                SolverVariable rightVariable = linearSystem.createObjectVariable(right);
                linearSystem.addGreaterThan(rightVariable, anchorVariable, 0, 5);
            }
        } else if (endOffset != -1) {
            // The offset is negated to measure inward from the far edge: right at 400 with
            // endOffset 20 gives 380.
            SolverVariable anchorVariable = linearSystem.createObjectVariable(anchor);
            SolverVariable rightVariable = linearSystem.createObjectVariable(right);
            linearSystem.addEquality(anchorVariable, rightVariable, -endOffset, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(anchorVariable, linearSystem.createObjectVariable(left), 0, 5);
                linearSystem.addGreaterThan(rightVariable, anchorVariable, 0, 5);
            }
        } else if (guidePercent != -1.0f) {
            // anchor = bias * right
            SolverVariable anchorVariable = linearSystem.createObjectVariable(anchor);
            SolverVariable rightVariable = linearSystem.createObjectVariable(right);
            float bias = guidePercent;
            // The row -anchor + bias*right is added as a constraint, so guidePercent 0.25 with
            // right at 400 yields 100. Left does not appear in the row.
            ArrayRow row = linearSystem.createRow();
            row.variables.put(anchorVariable, -1.0f);
            row.variables.put(rightVariable, bias);
            linearSystem.addConstraint(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Only the sides along the guideline's orientation resolve: a vertical guideline answers
        // LEFT and RIGHT with its anchor, and TOP, BOTTOM or any other type yields null.
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (orientation == VERTICAL) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (orientation == HORIZONTAL) {
                    return anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }
}
