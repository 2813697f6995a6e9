/*
 * Task that, when run, finds the named event in the store and applies the stored action type to it
 * through performAction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RemoveHandlerTask extends BaseTask {
    public RemoveHandlerTask(AdDataStore store, String name, Events.ActionType actionType) {
        outer = store;
        this.name = name;
        this.actionType = actionType;
    }

    @Override
    public final void run() {
        Events current = AdDataStore.findEvent(outer, name);
        // When the store has no event under this name, the task does nothing.
        if (current != null) {
            current.performAction(actionType);
        }
    }
    private Events.ActionType actionType;
    private String name;
    private AdDataStore outer;

}
