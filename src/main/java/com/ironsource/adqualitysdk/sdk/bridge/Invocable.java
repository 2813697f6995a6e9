/*
 * Lets a script call a method on an object by its name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * An object whose methods a script calls by name.
 */
public interface Invocable {
    /**
     * Takes the method name, its arguments and the call context, and returns the method's result.
     */
    Object invoke(String method, List<Object> args, CallContext context);
}
