/*
 * Adapts one object to callback interfaces from the messaging, tasks, web-message, activity-result
 * and ad libraries, forwarding each call to target. Only apply switches on kind; the other methods
 * cast target to one fixed type, so it must match the interface the instance is registered as. The
 * messaging path runs through onSuccess: each received cloud message is logged, proxied
 * notification data is requested, and a new instance with kind 0 and the same target is registered
 * for that result on the main thread. then turns a registration response bundle into a token
 * string, or fails with an IOException named after the error.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.app.clutch_coin.ui.activity.CompleteOfferActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingAnalytics;
import com.ironsource.ne;
import com.ironsource.re;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

public final class AppCallback implements OnSuccessListener, Continuation, OnCompleteListener, functions.Mapper, re, WebViewCompat.WebMessageListener, androidx.activity.result.ActivityResultCallback, ads.AdManager.RewardListener, SynchronizationGuard.CriticalSection {
    /**
     * Read only by apply, where 3 picks one native-ad handler and any other value the other.
     */
    public final int kind;
    public final Object target;

    public AppCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(ne event) {
        com.ironsource.sdk.controller.v_2.k((com.ironsource.sdk.controller.v_2) target, event);
    }

    @Override
    public final Object apply(Object resultJSON) {
        Object t = target;
        switch (kind) {
            case 3:
                return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) t, (v4_2) resultJSON);
            default:
                return AppLovinNativeAdImpl.v((nativead.NativeAdTarget) t, (v4_2) resultJSON);
        }
    }

    @Override
    public final void handleTick() {
        // Checked on every tick, so nothing is claimed until the activity reports the watch as
        // finished.
        YTVideoActivity activity = (YTVideoActivity) target;
        // The reward is claimed only once the watch time is complete.
        if (activity.isFinished) {
            activity.claimReward();
        }
    }

    @Override
    public final Object execute() {
        // The database task's return value becomes the critical section's result.
        return ((persistence.DatabaseTask) target).perform();
    }

    /**
     * Cancels the scheduled future without interrupting it, whether the task succeeded, failed or
     * was cancelled.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) target).onHandleCallback(webView, message, sourceOrigin, isMainFrame, replyProxy);
    }

    @Override
    public final void onSuccess(Object remoteMessage) {
        CloudMessage cloudMessage = (CloudMessage) remoteMessage;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        // A null message ends the chain; each non-null one starts another fetch whose result comes
        // back through onSuccess.
        if (cloudMessage != null) {
            MessagingAnalytics.logNotificationReceived(cloudMessage.getIntent());
            Task proxiedNotificationData = new Rpc(FirebaseApp.getInstance().getApplicationContext()).getProxiedNotificationData();
            AppCallback appCallback = new AppCallback(firebaseMessaging, 0);
            proxiedNotificationData.addOnSuccessListener(TaskExecutors.MAIN_THREAD, appCallback);
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            // A task that failed with an IOException rethrows it here; other failures surface as
            // the tasks library's runtime wrapper.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in a fixed order: registration_id wins over unregistered, which
            // wins over error. For example, a bundle with error "RST" throws INSTANCE_ID_RESET,
            // error "TIMEOUT" throws IOException("TIMEOUT"), and an empty bundle is logged and
            // throws SERVICE_NOT_AVAILABLE.
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable th) {
            // The catch also takes the IOExceptions thrown above. sneakyThrow rethrows each one
            // unchanged, so callers receive the original checked exception even though then
            // declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        CompleteOfferActivity completeOfferActivity = (CompleteOfferActivity) target;
        // -1 is Activity.RESULT_OK; a cancelled result, or one with no intent or no URI, is
        // ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    completeOfferActivity.handlePickedUri(uri);
                }
            }
        }
    }

    // Rethrows the original throwable unchanged, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
