/*
 * Holds the two operands and gives operator nodes value equality based on their operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression over two operand nodes.
 */
public abstract class Expression extends ExpressionNode {
    private final ExpressionNode left;
    private final ExpressionNode right;

    public Expression(ExpressionNode left, ExpressionNode right, TaggedValue taggedValue) {
        super(taggedValue);
        this.left = left;
        this.right = right;
    }

    public final ExpressionNode getLeft() {
        return left;
    }

    public final ExpressionNode getRight() {
        return right;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used instead of instanceof, so two different operators with the same
        // operands are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Expression other = (Expression) obj;
        // Each side is compared with null checks, so two null operands match. The tag passed to
        // the constructor does not affect equality.
        return (left != null ? left.equals(other.left) : other.left == null)
                && (right != null ? right.equals(other.right) : other.right == null);
    }

    @Override
    public int hashCode() {
        // Example: operand hashes 2 and 5 give 31 * 2 + 5 = 67; a null operand counts as 0.
        return 31 * (left != null ? left.hashCode() : 0) + (right != null ? right.hashCode() : 0);
    }
}
