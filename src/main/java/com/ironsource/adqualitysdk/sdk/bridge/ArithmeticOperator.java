/*
 * Evaluates a two-operand expression by resolving both sides to numbers and passing them to
 * compute. evaluate is final, so subclasses supply only the arithmetic.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An arithmetic operator: both operands are evaluated (left first) as numbers and combined by the
 * subclass.
 */
public abstract class ArithmeticOperator extends BinaryExpression {

    public ArithmeticOperator(ExpressionNode left, ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    public abstract Number compute(Number left, Number right);

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        Number left = getLeft().resolve(environment, scope).asNumber();
        Number right = getRight().resolve(environment, scope).asNumber();
        // compute's result is wrapped as it is; its numeric type and any division-by-zero handling
        // are left to the subclass.
        return new EvalResult(compute(left, right));
    }
}
