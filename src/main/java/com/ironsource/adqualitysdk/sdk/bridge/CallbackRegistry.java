/*
 * A single process-wide set that holds strong references to registered callbacks. It keeps
 * registration order, ignores a duplicate add and does nothing when asked to remove an absent
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the pending callbacks scripts register, so they stay reachable until unregistered.
 */
public final class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final Set<PendingCallback> callbacks = new LinkedHashSet<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(PendingCallback callback) {
        callbacks.add(callback);
    }

    public synchronized void unregister(PendingCallback callback) {
        callbacks.remove(callback);
    }
}
