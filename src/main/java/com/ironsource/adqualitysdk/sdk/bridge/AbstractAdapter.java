/*
 * Base class for network adapters that scripts use. By default an adapter knows no classes, offers
 * no functions, reports no version and is neither ready nor active; subclasses override what their
 * network supports. It keeps a name plus one string value that scripts set and read. dispatch
 * packs a call into a list and passes it to a CallContext.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every network adapter that a descriptor creates: it names the network, resolves the
 * network's classes by name for scripts, offers the network's functions to scripts and reports the
 * network SDK's version.
 */
public abstract class AbstractAdapter {
    private final String name;
    // Set by scripts through ArgumentSetterFunction and read back through GetterFunction.
    private String value;

    public AbstractAdapter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // The network class a script names, or null; an adapter without a class table knows none.
    public Class findClass(String className) {
        return null;
    }

    // The network functions offered to scripts by name; an adapter without a table offers none.
    public Map<String, FunctionHandler> getFunctions() {
        // A new empty map on each call, so one caller's changes never reach another.
        return new HashMap<>();
    }

    // Version of the network SDK, or null where the adapter cannot read it.
    public String getSdkVersion() {
        return null;
    }

    // The version in the form the server compares; adapters whose SDK reports more override it.
    public String getParseVersion() {
        // Falls back to getSdkVersion, so an adapter that overrides only that method reports the
        // same value here.
        return getSdkVersion();
    }

    // True where page scripts are injected for this adapter.
    public boolean isReady() {
        return false;
    }

    // True where the adapter's scopes are registered by name for other scripts.
    public boolean isActive() {
        return false;
    }

    public Object getValue() {
        return value;
    }

    public void setArgument(String value) {
        this.value = value;
    }

    // Reports a call made on a stand-in object (receiver first, then the call's arguments) to the
    // script that installed it.
    public final void dispatch(Object self, CallContext ctx, String event, Object... args) {
        // For dispatch(o, ctx, "e", 1, 2) the list is [o, 1, 2]; with no extra arguments it is
        // just [o].
        List<Object> params = new ArrayList<>();
        params.add(self);
        params.addAll(Arrays.asList(args));
        ctx.dispatch(event, params);
    }

    public interface FunctionHandler {
        Object call(List<Object> args, CallContext ctx);
    }
}
