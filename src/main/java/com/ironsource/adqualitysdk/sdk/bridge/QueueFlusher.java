/*
 * On the ready signal, drains the AdLoader's pending runnable list and runs each runnable in
 * order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

final class QueueFlusher implements Callback {
    private AdLoader adLoader;

    public QueueFlusher(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void onReady() {
        ArrayList<Runnable> drained;
        AdLoader loader = adLoader;
        // Copying then clearing lets the tasks run outside the lock, and the loop walks the copy,
        // so a task that adds to the pending list does not disturb iteration.
        synchronized (this) {
            drained = new ArrayList<>(AdLoader.getPendingTasks(loader));
            AdLoader.getPendingTasks(loader).clear();
        }
        Iterator<Runnable> it = drained.iterator();
        while (it.hasNext()) {
            Runnable r = it.next();
            r.run();
        }
    }
}
