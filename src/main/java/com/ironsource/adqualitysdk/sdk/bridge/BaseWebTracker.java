/*
 * Funnels three entry points into two hooks that subclasses can override, both empty by default.
 * sendWithState goes to onEvent, while handleWithState and sendEvent both go to dispatchEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Base of the WebView trackers. An event with the session state goes through onEvent (where a
 * tracker adds its data) and a handled or sent event through dispatchEvent (where a tracker filters
 * it); the subclass names the tracker.
 */
public abstract class BaseWebTracker {

    public void onEvent(JSONObject event, Object caller, Object data) {
    }

    public void dispatchEvent(JSONObject event, Object caller, Object data) {
    }

    /**
     * The state argument is dropped; only the event, caller and data reach the hook.
     */
    public final void sendWithState(JSONObject event, Object caller, Object state, Object data) {
        onEvent(event, caller, data);
    }

    public final void handleWithState(JSONObject event, Object caller, Object state, Object data) {
        dispatchEvent(event, caller, data);
    }

    /**
     * The source argument is dropped in the same way.
     */
    public final void sendEvent(JSONObject event, Object caller, Object source, Object data) {
        dispatchEvent(event, caller, data);
    }

    public abstract String getName(Object caller);
}
