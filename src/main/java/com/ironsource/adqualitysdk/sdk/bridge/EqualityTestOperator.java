/*
 * Chooses one of three kinds of comparison from the runtime types of both operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An equality operator: numbers compare by value, strings by their text, anything else by identity.
 */
public abstract class EqualityTestOperator extends BinaryExpression {

    public EqualityTestOperator(ExpressionNode left, ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    public abstract boolean matches(int comparison);

    public abstract boolean matchesReferences(Object first, Object second);

    public abstract boolean matchesStrings(String first, String second);

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        Object left = getLeft().resolve(environment, scope).getValue();
        Object right = getRight().resolve(environment, scope).getValue();
        if (left instanceof Number && right instanceof Number) {
            // The numeric type is ignored, so 1 and 1.0 give 0. Double.compare also makes 0.0 and
            // -0.0 differ and makes NaN equal to NaN.
            return new EvalResult(matches(Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue())));
        }
        if (left instanceof String && right instanceof String) {
            // Both must be Strings; a String and a number skip this branch.
            return new EvalResult(matchesStrings((String) left, (String) right));
        }
        // Every other mix, including null or a number paired with a String, goes to the reference
        // test.
        return new EvalResult(matchesReferences(left, right));
    }
}
