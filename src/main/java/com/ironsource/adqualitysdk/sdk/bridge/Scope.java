/*
 * Each Scope binds a campaign dispatcher, a cache, an adapter and a MethodFinder, and owns an
 * Environment built over the bus registry. A script function is looked up by name in the
 * MethodFinder each time an event arrives, and each run gets a new Environment built from the
 * scope's own. Once cancel is called, dispatch runs nothing and prepare throws, so the script
 * makes no further calls out.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * One running campaign script: a module chain (MethodFinder) of one AdUnitConfig, run for one
 * network adapter inside one campaign (EventDispatcher). Its variables sit on top of the names the
 * campaign registered on its bus; its functions are those of the module chain.
 */
public final class Scope {
    private final EventDispatcher dispatcher;
    private final CacheStore cache;
    private final AbstractAdapter adapter;
    private final MethodFinder descriptor;
    private final Environment environment;
    /**
     * Starts as an empty object and is replaced whole, under the instance lock, by setJson;
     * getJson returns the live object, not a copy.
     */
    private JSONObject json = new JSONObject();
    /**
     * Set only by cancel and never cleared, so a cancelled scope stays inert.
     */
    private boolean cancelled;

    public Scope(EventDispatcher dispatcher, CacheStore cache, AbstractAdapter adapter, MethodFinder descriptor,
                 CampaignRequest.Bus bus) {
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.adapter = adapter;
        this.descriptor = descriptor;
        this.environment = new Environment(bus.getRegistry());
    }

    /** The scope's variables, the first argument of every call a listener makes into the script. */
    public static Environment getKey(Scope scope) {
        return scope.environment;
    }

    /**
     * An activity or app event from a listener the script installed. Each event comes twice, first
     * on the thread that saw it (sync) and then from the worker thread; the script functions run
     * on the worker thread, so only the second pass reaches the script.
     */
    public static void dispatchEvent(Scope scope, String event, boolean sync, boolean flag, List args) {
        if (!sync) {
            scope.dispatch(event, args);
        }
    }

    /** True when the activity's class is one of the names (no names: every activity). */
    public static boolean isTracked(Activity activity, List names) {
        // A null or empty list tracks every non-null activity. Matching uses the exact class name,
        // so a subclass of a listed activity does not match.
        return activity != null && (names == null || names.isEmpty() || names.contains(activity.getClass().getName()));
    }

    /** Runs the script function named by the event, if the module chain has one. */
    public void dispatch(String event, List<Object> info) {
        // A cancelled scope skips even the lookup. A null handler means the module chain has no
        // function of that name, and the event is dropped without notice.
        CallInvoker handler = cancelled ? null : descriptor.findMethodDescriptor(event);
        if (handler != null) {
            try {
                // The handler receives a fresh Environment made from the scope's one, not the
                // scope's environment itself.
                handler.invoke(new Environment(environment), this, info);
            } catch (Exception e) {
                // A failing script function is logged under the module name and the exception goes
                // no further, so the caller that delivered the event carries on.
                DebugLog.log(getName(), event, e);
            }
        }
    }

    public void cancel() {
        cancelled = true;
    }

    /** Called before a call leaves the script for a network function: a cancelled scope makes none. */
    public void prepare() {
        if (cancelled) {
            // The module name becomes the exception message, identifying which script was stopped.
            throw new IllegalStateException(getName());
        }
    }

    public MethodFinder getDescriptor() {
        return descriptor;
    }

    /** The module name, used as the log tag of the script. */
    public String getName() {
        return descriptor.getName();
    }

    public CallInvoker lookup(String name) {
        return descriptor.findMethodDescriptor(name);
    }

    public EventDispatcher getDispatcher() {
        return dispatcher;
    }

    public AbstractAdapter getAdapter() {
        return adapter;
    }

    public CacheStore getCache() {
        return cache;
    }

    public Context getContext() {
        // Fetched from the dispatcher on every call rather than stored.
        return dispatcher.getAppContext();
    }

    public synchronized JSONObject getJson() {
        return json;
    }

    public synchronized void setJson(JSONObject json) {
        this.json = json;
    }

    /** Sends a named result of the script out through the campaign's AdManager. */
    public void sendResult(String key, JSONObject data) {
        // Nothing is checked or queued here. The tracker is fetched from the dispatcher on each
        // call, and a cancelled scope still sends.
        dispatcher.getTracker().send(key, data);
    }

    /** Lets the script answer named requests that reach the AdManager. */
    public void addCallback(AdCallback callback) {
        dispatcher.getTracker().addCallback(callback);
    }
}
