/*
 * Evaluates both operands, turns their order into a signed int, and lets a subclass decide which
 * signs count as true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ordering operator. Both operands are evaluated (left first); numbers compare by value and
 * strings by their natural order. The subclass decides which result of comparing the right operand
 * with the left one makes the expression true.
 */
public abstract class ComparisonBaseExpression extends BinaryExpression {

    public ComparisonBaseExpression(ExpressionNode left, ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    public abstract boolean matches(int comparison);

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        // Left is resolved before right, so side effects of the left operand happen first.
        Object left = getLeft().resolve(environment, scope).getValue();
        Object right = getRight().resolve(environment, scope).getValue();
        int comparison;
        if (left instanceof Number && right instanceof Number) {
            // Note the order: right is compared with left. For left 3 and right 5,
            // Double.compare(5.0, 3.0) is positive, so a positive result means the right operand
            // is the larger.
            comparison = Double.compare(((Number) right).doubleValue(), ((Number) left).doubleValue());
        } else {
            // Values that are not both numbers use the right value's compareTo with the left one,
            // so the sign has the same meaning as in the numeric case.
            comparison = ((Comparable) right).compareTo(left);
        }
        return new EvalResult(matches(comparison));
    }
}
