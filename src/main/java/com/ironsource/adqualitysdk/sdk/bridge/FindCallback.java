/*
 * Wraps a BridgeRequest as a Filter for the find-all search in ReflectiveFunctions.runAll. test
 * hands each provider, with the captured environment, scope and arguments, to the request's
 * response and returns its verdict.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FindCallback implements Filter {
    private BridgeRequest array;
    private Environment scope;
    private Scope context;
    private List args;

    public FindCallback(BridgeRequest matcher, Environment scope, Scope context, List args) {
        this.array = matcher;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }

    @Override
    public final boolean test(Provider provider) {
        return this.array.getResponse().invoke(provider, this.scope, this.context, this.args);
    }
}
