/*
 * Wraps one target object and an int kind so a single deferred action can be passed around as a
 * Runnable. run switches on kind, casts target to the type that case expects and calls one method
 * on it. Both fields are final, so an instance repeats the same action each time it runs. Kinds 0
 * to 28 have their own cases, and any other value reaches the default, which treats target as a
 * View.
 */
package app.ads.actions;

import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.i_2;

import com.applovin.impl.d0_2;
import com.applovin.impl.e3;
import com.applovin.impl.f3;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.r1_2;
import com.applovin.impl.s1_2;
import com.applovin.impl.sdk.d_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiAudio;
import com.ironsource.an;
import com.ironsource.av;
import com.ironsource.cl;
import com.ironsource.ik;
import com.ironsource.iq;
import com.ironsource.ku;
import com.ironsource.m6;
import com.ironsource.nu$b;
import com.ironsource.pj;
import com.ironsource.ru;
import com.ironsource.s3;
import com.ironsource.su;
import com.ironsource.t6$a;
import com.ironsource.xl;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

import deferred.DeferredTask;

// Runnable whose action on the target is selected by kind.
public final class ActionDispatcher implements Runnable {
    /**
     * Chooses the case in run; negative values and values above 28 all take the default branch.
     */
    public final int kind;
    /**
     * The type is never checked at construction: a target that does not match the cast for kind
     * fails with ClassCastException only when run executes.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns right after its call, so each run performs exactly one action.
        switch (this.kind) {
            case 0:
                RewardedAdLoader.b((xl) this.target);
                return;
            case 1:
                ((DeferredTask) this.target).perform();
                return;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // Only acts when auto-init is on: then the token is fetched if it needs to be.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    // The Task returned by getToken is not kept, so neither the token nor a
                    // failure is observed here.
                    firebaseMessaging.getToken();
                    return;
                }
                return;
            case 3:
                i_2.a((i_2) this.target);
                return;
            case 4:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 5:
                d0_2.i((d0_2) this.target);
                return;
            case 6:
                ((e3) this.target).notifyDataSetChanged();
                return;
            case 7:
                f3.d((f3) this.target);
                return;
            case 8:
                MaxAdViewImpl.n((MaxAdViewImpl) this.target);
                return;
            case 9:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 10:
                r1_2.g((r1_2) this.target);
                return;
            case 11:
                s1_2.F((s1_2) this.target);
                return;
            case 12:
                d_2.c((d_2) this.target);
                return;
            case 13:
                k_2.l((k_2) this.target);
                return;
            case 14:
                b_2.d((b_2) this.target);
                return;
            case 15:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 16:
                SearchView searchView = (SearchView) this.target;
                // The view stored in field j is the one that gets focus, the accessibility event
                // and the keyboard request.
                View editText = searchView.j;
                if (editText.requestFocus()) {
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, and it is sent only
                    // when requestFocus reported success.
                    editText.sendAccessibilityEvent(8);
                }
                // The keyboard is requested even when focus was refused (Material 1.4.0's helper
                // asks for focus once more before it shows the keyboard).
                ViewUtils.requestFocusAndShowKeyboard(editText);
                return;
            case 17:
                an.Q((an) this.target);
                return;
            case 18:
                av.c((av) this.target);
                return;
            case 19:
                cl.w((cl) this.target);
                return;
            case 20:
                iq.f((iq) this.target);
                return;
            case 21:
                ku.b((ku) this.target);
                return;
            case 22:
                com.ironsource.lifecycle.b_2.c((com.ironsource.lifecycle.b_2) this.target);
                return;
            case 23:
                m6.e((m6) this.target);
                return;
            case 24:
                nu$b.b((nu$b) this.target);
                return;
            case 25:
                // Unlike most cases, the cast is not to the class whose method is called: kind 25
                // needs an InitListener target.
                pj.c((InitListener) this.target);
                return;
            case 26:
                ru.i((ru) this.target);
                return;
            case 27:
                // Same pattern as kind 25: the target must be an ik, which is passed to a static
                // method of s3.
                s3.e((ik) this.target);
                return;
            case 28:
                su.i((su) this.target);
                return;
            default:
                // Any kind not listed above lands here, so the target must then be a View.
                t6$a.f((View) this.target);
                return;
        }
    }
}
