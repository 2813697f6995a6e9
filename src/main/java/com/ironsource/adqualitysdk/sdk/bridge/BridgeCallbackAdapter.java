/*
 * Wraps a CallInvoker as an AdCallback, so each request becomes a script call run in the
 * Environment and Scope captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class BridgeCallbackAdapter implements AdCallback {
    private Environment request;
    private CallInvoker handler;
    private Scope context;

    public BridgeCallbackAdapter(CallInvoker handler, Environment request, Scope context) {
        this.handler = handler;
        this.request = request;
        this.context = context;
    }

    @Override
    public final JSONObject handleRequest(String key, JSONObject data) {
        // The argument order is key, then data, so the invoked function receives them at positions
        // 0 and 1.
        List<Object> list = Arrays.asList(new Object[]{key, data});
        return (JSONObject)this.handler.invoke(this.request, this.context, list).getValue();
    }
}
