/*
 * Task that, when run, empties the store's handler collection and sets the store's current entry
 * to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ClearAllTask extends BaseTask {
    private AdDataStore outer;
    public ClearAllTask(AdDataStore store) {
        outer = store;
    }

    @Override
    public final void run() {
        AdDataStore.getHandlers(outer).clear();
        AdDataStore.setCurrent(outer, null);
    }

}
