/*
 * Task that, when run, finds the named event in the store and dispatches it through the stored
 * EventDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SendEventTask extends BaseTask {
    private EventDispatcher callback;
    private AdDataStore outer;
    private boolean flag;

    public SendEventTask(AdDataStore store, String name, EventDispatcher eventDispatcher, boolean flag) {
        outer = store;
        this.name = name;
        callback = eventDispatcher;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Events current = AdDataStore.findEvent(outer, name);
        // When the store has no event under this name, nothing is dispatched.
        if (current != null) {
            current.dispatch(callback);
        }
    }
    private String name;

}
