/*
 * Renders the expression as the left operand, the operator and the right operand joined with no
 * spaces. Operands a and b with operator + print as a+b.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator between two operands; the subclass names its operator symbol.
 */
public abstract class BinaryExpression extends Expression {

    public BinaryExpression(ExpressionNode left, ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    public abstract String getOperator();

    @Override
    public String toString() {
        return new StringBuilder().append(getLeft()).append(getOperator()).append(getRight()).toString();
    }
}
