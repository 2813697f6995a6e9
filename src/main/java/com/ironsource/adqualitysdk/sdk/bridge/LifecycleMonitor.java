/*
 * Turns raw activity callbacks from LifecycleRegistry into debounced pause and resume events for
 * an ActivityListener. A pause posts a LifecycleMonitor$3 to the main looper with a 500 ms delay,
 * and a create, start or resume removes it. Example: A pauses at 0 ms and B resumes at 300 ms, so
 * nothing is reported. If the task runs, onPaused fires and the next resume fires onResumed once.
 * release() must be called to unregister the callbacks and drop queued tasks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class LifecycleMonitor {

    private Handler handler;
    private LifecycleListener lifecycleCallbacks;
    private ActivityListener listener;
    /**
     * False until a delayed pause task has run. The first resume after construction is therefore
     * not reported.
     */
    private boolean resumePending;

    public final void release() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleCallbacks != null) {
            LifecycleRegistry.getInstance().unregister(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }
    }

    /**
     * Constructs a new instance of the
     * <code>LifecycleMonitor</code> with the specified arguments.
     */
    public LifecycleMonitor(final ActivityListener listener) {
        this.resumePending = false;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        final LifecycleMonitor lifecycleMonitor = this;
        this.lifecycleCallbacks = new ActivityCallbacks() {
            @Override
            public final void onActivityPaused(final Activity activity) {
                schedulePause(lifecycleMonitor, activity);
            }

            @Override
            public final void onActivityCreated(final Activity activity, final Bundle bundle) {
                cancelPending(lifecycleMonitor);
            }

            @Override
            public final void onActivityStarted(final Activity activity) {
                cancelPending(lifecycleMonitor);
            }

            @Override
            public final void onActivityStopped(final Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
            }

            @Override
            public final void onActivityDestroyed(final Activity activity) {
            }

            @Override
            public final void onActivityResumed(final Activity activity) {
                handleResumed(lifecycleMonitor, activity);
            }
        };
        LifecycleRegistry.getInstance().register(this.lifecycleCallbacks);
    }

    public static boolean markResumePending(final LifecycleMonitor lifecycleMonitor) {
        // Always returns true, as the value of the assignment.
        return lifecycleMonitor.resumePending = true;
    }

    public static ActivityListener getListener(final LifecycleMonitor lifecycleMonitor) {
        return lifecycleMonitor.listener;
    }

    public static void schedulePause(final LifecycleMonitor lifecycleMonitor, final Activity activity) {
        // Every pause queues a new task, and they are removed only all at once by
        // removeCallbacksAndMessages(null).
        lifecycleMonitor.handler.postDelayed(new LifecycleMonitor$3(lifecycleMonitor, activity), 500L);
    }

    public static void cancelPending(final LifecycleMonitor lifecycleMonitor) {
        lifecycleMonitor.handler.removeCallbacksAndMessages(null);
    }

    public static void handleResumed(final LifecycleMonitor lifecycleMonitor, final Activity activity) {
        // Clearing the flag first ensures that repeated resumes without a pause in between report
        // onResumed only once.
        if (lifecycleMonitor.resumePending) {
            lifecycleMonitor.resumePending = false;
            if (lifecycleMonitor.listener != null) {
                lifecycleMonitor.listener.onResumed(activity);
            }
        }
        lifecycleMonitor.handler.removeCallbacksAndMessages(null);
    }
}
