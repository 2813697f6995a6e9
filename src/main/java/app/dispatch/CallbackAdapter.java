/*
 * Packs many single-method callback interfaces into one class. Each instance holds a target object
 * and an integer kind, and each interface method casts the target to the type it needs and
 * forwards the call to it. Only a(z_2), apply and handleTick read kind, each choosing between two
 * target types. A constructor's kind and target type must therefore match the method that will be
 * called, or the cast throws ClassCastException. commitContent turns content committed by an input
 * method into a ContentInfoCompat and passes it to an AppCompatEditText target.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.clutch_coin.ui.activity.LanguageActivity;
import com.app.clutch_coin.ui.activity.MathQuiz;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import com.applovin.impl.g4_2;
import com.applovin.impl.h3;
import com.applovin.impl.j3_2;
import com.applovin.impl.p0_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.inmobi.media.P0;
import com.inmobi.media.Q0_2;
import com.ironsource.b0_2;
import com.ironsource.bn;
import com.ironsource.i6;
import com.ironsource.y_2;
import com.ironsource.z_2;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import adapter.OnItemClickListener;
import ads.AdManager;
import callback.Callback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import messaging.IntentCompleter;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour runs.
 */
public final class CallbackAdapter implements ComponentFactory, OnCompleteListener, h3.a_2, p0_2.c_2, Callback, g4_2.b_2, AccessibilityViewCommand, b0_2, OnSuccessListener, OnUserEarnedRewardListener, OnItemClickListener, AdManager.RewardListener {
    /**
     * Read only by a(z_2), apply and handleTick, which test for 10, 6 and 16 respectively; any
     * other value takes their default branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match the cast done by whichever
     * method is invoked.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 10 passes the input to bn.n with the target cast to bn; every other kind casts the
     * target to i6 and calls i6.n.
     */
    @Override
    public final y_2 a(z_2 input) {
        switch (this.kind) {
            case 10:
                return bn.n((bn) this.target, input);
            default:
                return i6.n((i6) this.target, input);
        }
    }

    /**
     * Kind 6 casts the target to q2_2 and calls q2_2.t; any other kind casts it to the sdk.ad d_2
     * type. The argument must be a v4_2 either way.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                return q2_2.t((q2_2) this.target, (v4_2) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.d_2) this.target, (v4_2) obj);
        }
    }

    /**
     * Returns true only when performReceiveContent returns null, which means the target consumed
     * all of the offered content.
     */
    public final boolean commitContent(InputContentInfoCompat content, int i, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        Bundle extras = bundle;
        if (sdk >= 25) {
            // On API 25 and above, when bit 1 of the flags is set, read permission is requested
            // before delivery; if that throws, the content is rejected with false.
            if ((i & 1) != 0) {
                try {
                    content.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                Parcelable parcelable = (Parcelable) content.unwrap();
                // The caller's bundle is copied rather than changed, and the platform
                // InputContentInfo from unwrap is stored under the androidx extra key.
                if (bundle == null) {
                    extras = new Bundle();
                } else {
                    extras = new Bundle(bundle);
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        InputContentInfoCompat impl = content;
        // Builds a one-item clip from the content's description and content URI.
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentInfoCompat.Builder builder;
        // API 31 and above take the clip and source in the constructor; older versions also set
        // them on the builder. Both use source 2.
        if (sdk >= 31) {
            builder = new ContentInfoCompat.Builder(data, 2);
        } else {
            ContentInfoCompat.Builder legacyBuilder = new ContentInfoCompat.Builder(data, 2);
            builder = legacyBuilder;
            legacyBuilder.setClip(data);
            legacyBuilder.setSource(2);
        }
        builder.setLinkUri(impl.getLinkUri());
        // Extras stays the caller's bundle, possibly null, when the API is below 25 or the
        // permission bit is clear.
        builder.setExtras(extras);
        // The target must be an AppCompatEditText.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    /**
     * Ignores the container and returns the held target, so each create call yields the same
     * object.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return this.target;
    }

    /**
     * Kind 16 passes the tick to a MathQuiz target. Otherwise the target is a PlayTimeActivity,
     * and a tick acts only while isLocked is true: it clears the flag and reports play time once,
     * so later ticks do nothing until isLocked is set again.
     */
    @Override
    public final void handleTick() {
        int i = 0;
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 16:
                int counter = MathQuiz.counter;
                ((MathQuiz) obj).onTick();
                return;
            default:
                PlayTimeActivity playTimeActivity = (PlayTimeActivity) obj;
                if (playTimeActivity.isLocked) {
                    playTimeActivity.isLocked = false;
                    String str = playTimeActivity.type;
                    // Maps type to an index: "web" keeps the initial 0, "game" becomes 1, "video"
                    // 2, and any other value -1, which sends nothing.
                    switch (str) {
                        case "game":
                            i = 1;
                            break;
                        case "video":
                            i = 2;
                            break;
                        case "web":
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    // The index picks the value passed to sendPlayTime: web 9, game 14, video 10.
                    // For example, the first tick of a locked "video" session clears isLocked and
                    // calls sendPlayTime(10).
                    switch (i) {
                        case 0:
                            playTimeActivity.sendPlayTime(9);
                            return;
                        case 1:
                            playTimeActivity.sendPlayTime(14);
                            return;
                        case 2:
                            playTimeActivity.sendPlayTime(10);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    /**
     * The task's outcome is not checked; the held Intent goes to IntentCompleter.complete whether
     * the task succeeded or failed.
     */
    @Override
    public final void onComplete(Task task) {
        IntentCompleter.complete((Intent) this.target);
    }

    /**
     * Passes the success result, with the target cast to P0, to Q0_2.a.
     */
    @Override
    public final void onSuccess(Object obj) {
        Q0_2.a((P0) this.target, obj);
    }

    /**
     * The RewardItem is not passed on, so its type and amount are not used; only grantReward on
     * the AdManager target is called.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((AdManager) this.target).grantReward();
    }

    /**
     * Ignores the view and the arguments and returns the result of b() on the
     * BottomSheetDragHandleView target.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int i = BottomSheetDragHandleView.m;
        return ((BottomSheetDragHandleView) this.target).b();
    }

    /**
     * Both the target and the argument must be Long or null for the casts to succeed.
     */
    @Override
    public final Object a(Object obj) {
        return j3_2.c((Long) this.target, (Long) obj);
    }

    /**
     * Passes the value to p0_2.c together with the target cast to p0_2.
     */
    @Override
    public final void a(p0_2.b_2 value) {
        p0_2.c((p0_2) this.target, value);
    }

    /**
     * Both objects are cast to Void, so only null can pass; any other value throws
     * ClassCastException.
     */
    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        Void first = (Void) obj;
        Void second = (Void) obj2;
        r1_2.l((r1_2) this.target, z, first, second);
    }

    /**
     * Item clicks go to the LanguageActivity target with the same index and view.
     */
    @Override
    public final void selectLanguage(int i, View view) {
        ((LanguageActivity) this.target).selectLanguage(i, view);
    }
}
