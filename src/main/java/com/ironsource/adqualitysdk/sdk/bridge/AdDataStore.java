/*
 * Keeps one Events record per network key and remembers the one marked last. markLoading creates a
 * record the first time it sees a name, and isLoaded scans every record. The static accessors give
 * other classes the same live map and the current pointer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The load state of every network the SDK loads, by network key. Used on the main thread.
 */
public final class AdDataStore {
    /** The SDK's state attached to a WebView's client. */
    public interface WebViewState {
    }

    /** The state of a tracked WebView session. */
    public interface ReportListener {
    }

    /**
     * Linked, so iteration follows the order in which networks were first marked.
     */
    private final Map<String, Events> handlers = new LinkedHashMap<>();
    private Events current;

    public static Events findEvent(AdDataStore store, String name) {
        return store.handlers.get(name);
    }

    public static Map<String, Events> getHandlers(AdDataStore store) {
        return store.handlers;
    }

    public static Events setCurrent(AdDataStore store, Events events) {
        store.current = events;
        return events;
    }

    /** Starts following a network; it is the one being loaded now. */
    public void markLoading(String name) {
        Events events = handlers.get(name);
        if (events == null) {
            events = new Events();
            handlers.put(name, events);
        }
        // A repeated name reuses its existing record and only moves the current pointer back to
        // it.
        current = events;
    }

    /** True when no followed network is still loading. */
    public boolean isLoaded() {
        // With no records at all the loop never runs, so an empty store counts as loaded.
        for (Events events : handlers.values()) {
            if (events.isLoading()) {
                return false;
            }
        }
        return true;
    }
}
