/*
 * A record of one script function: the name of its owning module, its name and its JSON source.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/**
 * A function a campaign script defines, as the server sends it: the module it belongs to, its name
 * and its JSON source. Turning that source into statements is the job of the SDK's script compiler,
 * which this copy does not hold, so a call cannot run its body and fails with IllegalStateException.
 */
public final class CallInvoker {
    private final String scope;
    private final String name;
    private final JSONObject source;

    public CallInvoker(String scope, String name, JSONObject source) {
        this.scope = scope;
        // Interning makes equal names share one String instance.
        this.name = StringPool.internString(name);
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public EvalResult invoke(Environment environment, Scope caller, List<Object> args) {
        // The message is the module name and the function name joined by a dot, so module ads with
        // function load gives ads.load.
        throw new IllegalStateException(scope + "." + name);
    }
}
