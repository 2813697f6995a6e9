/*
 * Holds one fixed value as a leaf of the expression tree, and evaluation returns that value
 * wrapped as it is. Equality, hashing and the text form all come from the value alone, with null
 * hashing to 0 and printing as null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ConstantExpression<T> extends ExpressionNode {
    private T value;

    public ConstantExpression(T value, TaggedValue taggedValue) {
        super(taggedValue);
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match, so a subclass instance never equals a plain
        // ConstantExpression even when the values are equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        T t = this.value;
        Object obj2 = ((ConstantExpression) obj).value;
        return t != null ? t.equals(obj2) : obj2 == null;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        return new EvalResult(this.value);
    }
}
