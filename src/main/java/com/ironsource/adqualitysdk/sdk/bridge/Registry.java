/*
 * Shared singleton whose getters return fixed values: every flag false, every number zero, and a
 * session state of zeros. The settings JSON is one empty object returned by reference, so an edit
 * by one caller is seen by every other caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK-wide remote settings. Their request and their keys are among the hidden strings, so this
 * copy never receives them: every value is the one that holds before settings arrive (not ready,
 * no waiting, no delays, no slots, no enabled providers, tracking off).
 */
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    private final JSONObject settings = new JSONObject();
    private final Map<String, AdSlot> adSlots = new HashMap<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private Callback adSlotsListener;

    public static Registry getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isWaitEnabled() {
        return false;
    }

    public boolean isDelayEnabled() {
        return false;
    }

    public long getInitTimeout() {
        return 0;
    }

    public long getRetryInterval() {
        return 0;
    }

    public long getDelay() {
        return 0;
    }

    public boolean isTracking() {
        return false;
    }

    public double getRatio() {
        return 0;
    }

    public boolean isProviderEnabled(String name, String appKey) {
        return false;
    }

    public JSONObject getSettings() {
        return settings;
    }

    public SessionState getSessionState() {
        return new SessionState(0, 0, 0);
    }

    public synchronized Map<String, AdSlot> getAdSlots() {
        // A copy taken under the lock, so callers can iterate it while slots change; the slot
        // objects themselves are shared.
        return new HashMap<>(adSlots);
    }

    /** The listener told when the ad slots change. */
    public synchronized void setAdSlotsListener(Callback listener) {
        // Replaces any earlier listener; only one is kept.
        adSlotsListener = listener;
    }

    /** Adds a listener told when the settings are in place. */
    public synchronized void register(Callback callback) {
        // Callbacks only accumulate here; registering the same one twice keeps both.
        callbacks.add(callback);
    }
}
