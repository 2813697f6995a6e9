/*
 * This task runs 500 ms after an activity pause unless the handler cancels it first. It then
 * reports the pause and arms the next resume report.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class LifecycleMonitor$3 extends BaseTask {

    private LifecycleMonitor monitor;
    private Activity activity;

    @Override
    public final void run() {
        // This is set before onPaused is called, so the next resume is reported even if there is
        // no listener.
        LifecycleMonitor.markResumePending(this.monitor);
        if (LifecycleMonitor.getListener(this.monitor) != null) {
            LifecycleMonitor.getListener(this.monitor).onPaused(this.activity);
        }
    }

    /**
     * Constructs a new instance of the
     * <code>LifecycleMonitor.3</code> with the specified arguments.
     */
    public LifecycleMonitor$3(final LifecycleMonitor monitor, final Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }
}
