/*
 * Keeps a list of pending Runnables and drains it when a check is triggered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the work that waits for a connection check when its handler (ConnectionMonitor$2) is told to.
 */
final class ConnectionMonitor {
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Copies the list and clears it while holding the monitor's lock, then runs the copy after
     * releasing it. A task may therefore add new work without waiting on the lock, and that work
     * waits for the next check.
     */
    static void checkPending(ConnectionMonitor monitor) {
        List<Runnable> tasks;
        synchronized (monitor) {
            tasks = new ArrayList<>(monitor.pending);
            monitor.pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
