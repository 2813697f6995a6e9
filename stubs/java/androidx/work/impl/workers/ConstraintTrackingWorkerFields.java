// Stand-in accessor for WorkManager's ConstraintTrackingWorker (not rebuilt): the shipped app reached
// its lock, constraint flag and result future directly (R8 had made them public); the served
// work-runtime 2.7.1 keeps them package-private, so this class of the same package hands them out.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingWorkerFields {
    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    public static boolean constraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return worker.mFuture;
    }
}
