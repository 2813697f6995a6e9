/*
 * Task that, when run, looks up the named event in the store and adds the stored listener to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AddHandlerTask extends BaseTask {
    public AddHandlerTask(AdDataStore store, String name, Events.Listener listener) {
        outer = store;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Events current = AdDataStore.findEvent(outer, name);
        // When the store has no event under this name, the task does nothing.
        if (current != null) {
            current.addListener(listener);
        }
    }
    private Events.Listener listener;
    private String name;
    private AdDataStore outer;

}
