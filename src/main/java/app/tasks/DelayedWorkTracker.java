package app.tasks;

import androidx.work.l_2;

import callbacks.OfferCallback;

import java.util.HashMap;

/**
 * Holds the scheduler that kind 0 of DispatchTask uses to schedule a delayed WorkSpec.
 */
public final class DelayedWorkTracker {
    public static final String TAG = l_2.e("DelayedWorkTracker");
    public final OfferCallback clock;
    /**
     * Raw map, so key and value types are not checked here.
     */
    public final HashMap pendingWork = new HashMap();
    public final WorkScheduler scheduler;

    public DelayedWorkTracker(WorkScheduler scheduler, OfferCallback clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
