/*
 * Wraps a BridgeRequest as a Filter for the first-match search in ReflectiveFunctions. test passes
 * each provider to the request's response, along with the environment, scope and arguments
 * captured at construction, and returns its boolean verdict.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FilterCallback implements Filter {
    private BridgeRequest array;
    private Environment scope;
    private Scope context;
    private List args;

    public FilterCallback(BridgeRequest request, Environment scope, Scope context, List args) {
        this.array = request;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }

    @Override
    public final boolean test(Provider provider) {
        return this.array.getResponse().invoke(provider, this.scope, this.context, this.args);
    }
}
