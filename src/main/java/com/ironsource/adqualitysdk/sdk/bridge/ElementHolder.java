/*
 * Evaluates the right-hand side, stores it, and passes the same result on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Assignment to a variable: evaluates the value and stores it under the variable's name.
 */
public final class ElementHolder extends ExpressionNode {
    private final NamedValue namedValue;
    private final ExpressionNode value;

    public ElementHolder(NamedValue namedValue, ExpressionNode value, TaggedValue taggedValue) {
        super(taggedValue);
        this.namedValue = namedValue;
        this.value = value;
    }

    public final NamedValue getNamedValue() {
        return namedValue;
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        // The value is evaluated before anything is stored, so a = a + 1 reads the old a.
        EvalResult result = value.resolve(environment, scope);
        // set writes to the nearest level that already holds the name, or to the current level if
        // none does.
        environment.set(namedValue.getName(), result.getValue());
        // The result is returned, so an assignment can itself be used as a value, as in a = b = 1.
        return result;
    }
}
