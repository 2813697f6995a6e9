/*
 * Holds a WorkManager Scheduler, the RunnableScheduler used as its clock and a map for pending
 * work; DispatchTask kind 0 logs under TAG and then hands a WorkSpec to scheduler.
 */
package app.tasks;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final RunnableScheduler clock;
    public final HashMap pendingWork = new HashMap();
    public final Scheduler scheduler;

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
