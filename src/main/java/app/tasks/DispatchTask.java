/*
 * Bundles a kind and two operands into a Runnable whose run picks one of six actions. These are:
 * scheduling a WorkSpec, settling a ConstraintTrackingWorker's future, resuming a continuation
 * with a ListenableFuture's outcome, saving unique outcome parameters, forwarding a Bundle to a
 * tab session callback, or resuming a continuation with Unit. The types of first and second depend
 * on kind, and a mismatch fails only at run time. The second constructor takes the continuation
 * first and stores it in second, where those cases read it.
 */
package app.tasks;

import android.content.ContentValues;
import android.os.Bundle;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorkerFields;

import app.ads.DispatchAdapter;

import binding.OtpVerificationBinding;

import channels.InfluenceChannel;

import com.onesignal.M0_2;
import com.onesignal.s1_2;
import com.onesignal.u0_2;

import events.ChannelInfluence;
import events.OutcomeParams;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONArray;

import outcomes.OutcomeRepository;

import sources.OutcomeSource;

import tabs.TabSession;

import theme.ThemeHelper;

// Runnable whose action is selected by kind.
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the calling thread to priority 10, the maximum, and leaves it there after returning. It
     * collects influences from the primary source and then the secondary one, each adding in-app
     * ids before notification ids. It then inserts one cached_unique_outcome row per influence,
     * holding the influence id, the channel name and the outcome name. When both sources are null,
     * only the log line is written.
     */
    private final void saveUniqueOutcomeParams() {
        Thread.currentThread().setPriority(10);
        OutcomeRepository repository = ((M0_2) this.first).b.a();
        OutcomeParams params = (OutcomeParams) this.second;
        ThemeHelper themeHelper = repository.cache;
        // Holding the cache object's monitor keeps concurrent saves from interleaving their
        // inserts.
        synchronized (themeHelper) {
            ((u0_2) themeHelper.logger).a("OneSignal saveUniqueOutcomeEventParams: " + params);
            String str = params.name;
            ArrayList arrayList = new ArrayList();
            OutcomeSource source = params.source;
            OtpVerificationBinding otpVerificationBinding = (OtpVerificationBinding) source.target;
            OtpVerificationBinding otpVerificationBinding2 = (OtpVerificationBinding) source.secondary;
            if (otpVerificationBinding != null) {
                JSONArray inAppIds = (JSONArray) otpVerificationBinding.inAppMessageIds;
                JSONArray notificationIds = (JSONArray) otpVerificationBinding.notificationIds;
                ThemeHelper.addInfluences(arrayList, inAppIds, InfluenceChannel.IAM);
                ThemeHelper.addInfluences(arrayList, notificationIds, InfluenceChannel.NOTIFICATION);
            }
            if (otpVerificationBinding2 != null) {
                JSONArray secondaryInAppIds = (JSONArray) otpVerificationBinding2.inAppMessageIds;
                JSONArray secondaryNotificationIds = (JSONArray) otpVerificationBinding2.notificationIds;
                ThemeHelper.addInfluences(arrayList, secondaryInAppIds, InfluenceChannel.IAM);
                ThemeHelper.addInfluences(arrayList, secondaryNotificationIds, InfluenceChannel.NOTIFICATION);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ChannelInfluence influence = (ChannelInfluence) it.next();
                ContentValues contentValues = new ContentValues();
                contentValues.put("channel_influence_id", influence.influenceId);
                contentValues.put("channel_type", influence.channel.toString());
                contentValues.put("name", str);
                ((s1_2) themeHelper.database).k("cached_unique_outcome", contentValues);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Logger logger = Logger.get();
                String str = DelayedWorkTracker.TAG;
                WorkSpec workSpec = (WorkSpec) this.second;
                logger.debug(str, DispatchAdapter.concatStrings("Scheduling work ", workSpec.id));
                ((DelayedWorkTracker) this.first).scheduler.schedule(workSpec);
                return;
            case 1:
                // The constraint check and the completion of the future happen under one lock, so
                // code holding the same lock never sees the check and the outcome disagree.
                synchronized (ConstraintTrackingWorkerFields.lock((ConstraintTrackingWorker) this.first)) {
                    if (ConstraintTrackingWorkerFields.constraintsUnmet((ConstraintTrackingWorker) this.first)) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                        ListenableWorker.Result.Retry result = new ListenableWorker.Result.Retry();
                        ConstraintTrackingWorkerFields.future(constraintTrackingWorker).set(result);
                    } else {
                        // Constraints are met here, so the worker's future now mirrors the future
                        // in second and completes when it completes.
                        ConstraintTrackingWorkerFields.future((ConstraintTrackingWorker) this.first).setFuture((ListenableFuture) this.second);
                    }
                }
                return;
            case 2:
                CancellableContinuation continuation = (CancellableContinuation) this.second;
                try {
                    // get blocks until the future is done, so running this before completion
                    // stalls the current thread; the value it returns resumes the continuation
                    // directly.
                    continuation.resumeWith(((ListenableFuture) this.first).get());
                } catch (Throwable error) {
                    // An ExecutionException is unwrapped to its cause, and an error without a
                    // cause is used as is. Example: a future that failed with IOException resumes
                    // the continuation with a failure holding that IOException.
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        cause = error;
                    }
                    // Cancellation of the future cancels the continuation instead of resuming it
                    // with a failure.
                    if (error instanceof CancellationException) {
                        continuation.cancel(cause);
                    } else {
                        continuation.resumeWith(ResultKt.createFailure(cause));
                    }
                }
                return;
            case 3:
                saveUniqueOutcomeParams();
                return;
            case 4:
                ((TabSession) this.first).callback.onMinimized((Bundle) this.second);
                return;
            default:
                ((CancellableContinuation) this.second).resumeUndispatched((CoroutineDispatcher) this.first, Unit.INSTANCE);
                return;
        }
    }

    public DispatchTask(CancellableContinuation continuation, Object first, int kind) {
        this.kind = kind;
        this.second = continuation;
        this.first = first;
    }
}
