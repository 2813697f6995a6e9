/*
 * The root of executable statement nodes; each subclass runs itself against the environment and
 * the current scope.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of a script. Running it gives an EvalResult whose flags tell the enclosing block or
 * loop whether to go on.
 */
public abstract class BaseNode {
    public abstract EvalResult parse(Environment environment, Scope scope);
}
