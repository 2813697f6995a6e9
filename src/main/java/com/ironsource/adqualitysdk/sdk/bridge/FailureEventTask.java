/*
 * Looks up the named network and marks it failed, on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Records on the main thread that loading a network failed.
 */
final class FailureEventTask extends BaseTask {
    private final AdDataStore store;
    private final String name;
    private final FailureType type;

    public FailureEventTask(AdDataStore store, String name, FailureType type) {
        this.store = store;
        this.name = name;
        this.type = type;
    }

    @Override
    public final void run() {
        // If the store has no entry for this name, the failure is dropped without effect.
        Events current = AdDataStore.findEvent(store, name);
        if (current != null) {
            current.fail(type);
        }
    }
}
