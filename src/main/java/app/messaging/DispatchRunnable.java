/*
 * Carries a task as an opcode plus two untyped slots, so one Runnable class can stand for many
 * posted jobs. run() switches on opcode, casts target and argument to the types that case expects
 * and passes them to a static handler. Only opcode 0 has its own logic: it blocks until the
 * messaging token is available and completes a TaskCompletionSource with the token or with the
 * failure. The constructor's argument order and types must match the opcode's case, or the cast in
 * run() throws ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.c3_2;
import com.applovin.impl.d0_2;
import com.applovin.impl.f2_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r1_2;
import com.applovin.impl.s2_2;
import com.applovin.impl.s3;
import com.applovin.impl.s7;
import com.applovin.impl.t2_2;
import com.applovin.impl.x7;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.al;
import com.ironsource.b7;
import com.ironsource.cl;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.iq;
import com.ironsource.kl;
import com.ironsource.kq;
import com.ironsource.kv;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mj;
import com.ironsource.ml;
import com.ironsource.mr;
import com.ironsource.ql;
import com.ironsource.rl;
import com.ironsource.u5;
import com.ironsource.ur;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayInitListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    /**
     * Cases 0 to 28 each have their own branch; any other value, negative ones included, reaches
     * the default branch.
     */
    public final int opcode;
    public final Object target;
    /**
     * For most opcodes this is the second parameter of the handler, but case 20 reverses the
     * slots.
     */
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object t = target;
        Object arg = argument;
        switch (opcode) {
            case 0:
                // Tasks.await blocks the current thread, and called on the main thread it throws
                // IllegalStateException. That exception is caught below and stored in the task, so
                // this opcode must be run on a background thread to yield a token.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) t;
                try {
                    // Any exception from fetching the token goes into the task instead of escaping
                    // run(), so whoever waits on the task sees the failure.
                    taskCompletionSource.setResult(Tasks.await(firebaseMessaging.getToken()));
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                }
                return;
            case 1:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) t, (Long) arg);
                return;
            case 2:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) t, (MotionEvent) arg);
                return;
            case 3:
                c3_2.b((c3_2) t, (Context) arg);
                return;
            case 4:
                d0_2.a((d0_2) t, (View) arg);
                return;
            case 5:
                g4_2.c((g4_2) t, (g4_2.b_2) arg);
                return;
            case 6:
                h2_2.a((h2_2) t, (Context) arg);
                return;
            case 7:
                l2_2.o((AppLovinBidTokenCollectionListener) t, (String) arg);
                return;
            case 8:
                l2_2.f((AppLovinAdVideoPlaybackListener) t, (AppLovinAd) arg);
                return;
            case 9:
                l2_2.D((f2_2) t, (String) arg);
                return;
            case 10:
                MaxAdViewImpl.c((MaxAdViewImpl) t, (s2_2) arg);
                return;
            case 11:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) t, (String) arg);
                return;
            case 12:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) t, (MaxAd) arg);
                return;
            case 13:
                MaxFullscreenAdImpl.b_2.f((MaxFullscreenAdImpl.b_2) t, (t2_2) arg);
                return;
            case 14:
                r1_2.k((r1_2) t, (String) arg);
                return;
            case 15:
                r1_2.i((com.applovin.impl.adview.g_2) t, (Runnable) arg);
                return;
            case 16:
                s3.b((s3) t, (WebView) arg);
                return;
            case 17:
                s7.a((s7) t, (WeakReference) arg);
                return;
            case 18:
                x7.e((x7) t, (WebView) arg);
                return;
            case 19:
                b7.c((b7) t, (IronSourceError) arg);
                return;
            case 20:
                // Here argument is the receiver and target the error, unlike the other cases.
                cl.o((cl) arg, (LevelPlayAdError) t);
                return;
            case 21:
                // Target is itself a Runnable and argument a latch; both go to the thread
                // manager's handler.
                IronSourceThreadManager.b((Runnable) t, (CountDownLatch) arg);
                return;
            case 22:
                iq.h((iq) t, (IronSourceError) arg);
                return;
            case 23:
                kl.i((kl) t, (ml) arg);
                return;
            case 24:
                kq.c((kq) t, (mj) arg);
                return;
            case 25:
                ql.b((LevelPlayInitListener) t, (al) arg);
                return;
            case 26:
                rl.c((rl) t, (Runnable) arg);
                return;
            case 27:
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) t, (String) arg);
                return;
            case 28:
                u5.K((u5) t, (kv) arg);
                return;
            default:
                // Any opcode with no case of its own lands here, so its slots must still cast to
                // these types.
                ur.b((mr) t, (IronSourceError) arg);
        }
    }
}
