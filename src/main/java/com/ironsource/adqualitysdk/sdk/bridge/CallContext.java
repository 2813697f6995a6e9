/*
 * Bundles the calling scope and environment handed to a callee; dispatch forwards an event
 * straight to that scope.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The script call a network function or a script object method runs for: the calling scope and
 * the variables of the call.
 */
public final class CallContext {
    private final Scope scope;
    private final Environment environment;

    public CallContext(Scope scope, Environment environment) {
        this.scope = scope;
        this.environment = environment;
    }

    /** Raises an event on the calling script. */
    public void dispatch(String event, List<Object> args) {
        // Runs synchronously on the caller's thread; nothing is queued here.
        scope.dispatch(event, args);
    }
}
