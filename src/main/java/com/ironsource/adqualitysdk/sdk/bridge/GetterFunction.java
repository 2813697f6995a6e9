/*
 * Function handler that ignores its arguments and call context and returns the adapter's current
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class GetterFunction implements AbstractAdapter.FunctionHandler {
    public GetterFunction(AbstractAdapter abstractAdapter) {
        this.abstractAdapter = abstractAdapter;
    }

    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return abstractAdapter.getValue();
    }

    private AbstractAdapter abstractAdapter;
}
