/*
 * Adapts one object to several callback interfaces from the platform, messaging and ad libraries,
 * forwarding each callback to the object stored in target. Only handleTick, onApplyWindowInsets
 * and onSuccess read kind, and they use it to choose which type target is cast to and which
 * handler runs. Every other method casts target to one fixed type. So the constructor's target
 * must match the interface the instance is registered as, and for the switching methods it must
 * also match the kind passed; a mismatch fails with ClassCastException at the cast.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.platform.AndroidPlatform;

public final class AdCloseListener implements OnSuccessListener, OnCompleteListener, com.applovin.impl.sdk.c_2.b_2, OnApplyWindowInsetsListener, OnUserEarnedRewardListener, ads.AdManager.RewardListener, SynchronizationGuard.CriticalSection {
    /**
     * Selects a branch: 7 and 8 in handleTick, 3 in onApplyWindowInsets, 0 in onSuccess; any other
     * value falls to that method's default branch.
     */
    public final int kind;
    public final Object target;

    public AdCloseListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(com.applovin.impl.sdk.c_2.a_2 result) {
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) target, result);
    }

    @Override
    public void handleTick() {
        // For example, kind 7 requests a scratch and kind 8 a spin; every other kind, 0 included,
        // treats target as a CountdownTimer and resumes it.
        Object t = target;
        switch (kind) {
            case 7:
                ((ScratchActivity) t).requestScratch();
                return;
            case 8:
                ((SpinActivity) t).requestSpin();
                return;
            default:
                ((app.offer.ui.CountdownTimer) t).resume();
        }
    }

    @Override
    public Object execute() {
        ((clients.ClientProvider) target).client.clear();
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Object t = target;
        switch (kind) {
            case 3:
                // Kind 3 hands the insets to the container; any other kind hands them to the
                // WebView.
                return AndroidWebViewContainer.b((AndroidWebViewContainer) t, view, insets);
            default:
                return WebView.a((WebView) t, view, insets);
        }
    }

    /**
     * Completes the pending request with null whatever the task's outcome; trySetResult leaves an
     * already completed result in place instead of throwing.
     */
    @Override
    public void onComplete(Task task) {
        ((ServiceConnector.PendingRequest) target).result.trySetResult(null);
    }

    @Override
    public void onSuccess(Object result) {
        Object t = target;
        switch (kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) t;
                TopicSubscriber topicSubscribeRequest = (TopicSubscriber) result;
                // A sync is scheduled at once only when auto-init is on, a pending entry exists and no
                // sync is already running.
                if (firebaseMessaging.isAutoInitEnabled() && topicSubscribeRequest.store.peekPending() != null) {
                    boolean syncing;
                    // The flag is read while holding the subscriber's monitor, so a value written
                    // by another thread under that same monitor is seen here.
                    synchronized (topicSubscribeRequest) {
                        syncing = topicSubscribeRequest.syncing;
                    }
                    if (!syncing) {
                        topicSubscribeRequest.scheduleSync(0L);
                    }
                }
                return;
            default:
                // Any kind other than 0 takes the result as an AppSetIdInfo.
                AndroidPlatform.b((AndroidPlatform) t, (AppSetIdInfo) result);
        }
    }

    /**
     * The reward item's type and amount are not read; every earned reward leads to the same grant
     * call.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((ads.AdManager) target).grantReward();
    }
}
