/*
 * Runs one of several jobs on a single target object, picked by a mode number, so one Runnable
 * class can stand in for many small posted actions. Modes 0 to 10 pass the target to a static
 * method in com.inmobi.media or the unified-id service. Mode 11 clears a flag on MainActivity, and
 * mode 12 sends an offer request through Retrofit. Mode 13 and every other value choose between an
 * ad, a fallback ad and a message after a loading dialog. The target is cast to the type its mode
 * expects, so a mismatched pair fails with ClassCastException when run.
 */
package app.dispatch2;

import android.webkit.WebView;
import android.widget.Toast;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.callback.ScratchAdCallback;
import app.encode.OfferCallback;
import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.OfferViewActivity;
import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;
import com.inmobi.media.Y1_2;
import com.inmobi.media.d8;
import com.inmobi.media.ia;
import com.inmobi.media.l0_2;
import com.inmobi.media.m0_2;
import com.inmobi.media.s8;
import com.inmobi.media.tc;
import com.inmobi.media.w1_2;
import com.inmobi.media.w5;
import com.inmobi.media.y5;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

import ads.AdManager;

import retrofit2.Retrofit;

import util.AppHelper;
import app.session.Constants;

import java.util.Objects;

public final class ActionDispatchTask implements Runnable {
    /**
     * Fixed at construction and selects the branch in run; any value outside 0 to 13, negatives
     * included, takes the video branch.
     */
    public final int mode;
    public final Object target;

    public ActionDispatchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (mode) {
            case 0:
                Y1_2.a((WebView) target);
                return;
            case 1:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2) target);
                return;
            case 2:
                d8.z((d8) target);
                return;
            case 3:
                ia.b((ia) target);
                return;
            case 4:
                l0_2.a((m0_2) target);
                return;
            case 5:
                s8.a((s8) target);
                return;
            case 6:
                tc.a((tc) target);
                return;
            case 7:
                w1_2.g((w1_2) target);
                return;
            case 8:
                w5.d((w5) target);
                return;
            case 9:
                y5.A((y5) target);
                return;
            case 10:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            case 11: {
                MainActivity v = (MainActivity) target;
                v.pressedOnce = false;
                return;
            }
            case 12: {
                int status = OfferViewActivity.status;
                OfferViewActivity activity = (OfferViewActivity) target;
                try {
                    // requireNonNull turns a missing Retrofit into a NullPointerException, which
                    // the catch below takes, so in that case no request is sent.
                    Retrofit retrofit = RetrofitProvider.getRetrofit(activity.context);
                    Objects.requireNonNull(retrofit);
                    // Calls moveOfferPending with Constants.userId and the activity's offer id;
                    // enqueue returns at once and the reply goes to OfferCallback built with code
                    // 5.
                    retrofit.create(ApiService.class).moveOfferPending(Constants.userId, activity.offer.getId())
                          .enqueue(new OfferCallback(activity, 5));
                } catch (Exception ex) {
                }
                return;
            }
            case 13: {
                ScratchAdCallback callback = (ScratchAdCallback) target;
                ScratchActivity activity = callback.activity;
                // The dialog is dismissed before any of the three outcomes, so it never stays over
                // the ad, the fallback ad or the error message.
                activity.loadingDialog.dismiss();
                AdManager storage = App.storage;
                // A loaded ad in App.storage wins; otherwise the fallback ad is used when
                // App.preferences reports it available; otherwise an error message shows and the
                // scratch is reset.
                if (storage.loaded) {
                    storage.showAd(activity.context);
                } else if (App.preferences.isAvailable()) {
                    activity.showFallbackAd();
                } else {
                    ScratchActivity context = activity.context;
                    String userId = Constants.userId;
                    AppHelper.showMessage(context, "error", activity.getString(R.string.no_data));
                    // Only this last path resets the scratch; both ad paths leave it as it is.
                    ScratchActivity.resetScratch(activity);
                }
                return;
            }
            default: {
                // Taken for every mode not listed above, so the target must be a YTVideoActivity.
                YTVideoActivity video = (YTVideoActivity) target;
                video.loadingDialog.dismiss();
                AdManager storage = App.storage;
                if (storage.loaded) {
                    storage.showAd(video);
                } else if (App.preferences.isAvailable()) {
                    video.showFallbackAd();
                } else {
                    // Same order of checks as the scratch branch, but the no-ad case shows a short
                    // Toast (0 is Toast.LENGTH_SHORT) and resets nothing.
                    Toast.makeText(video, video.getString(R.string.no_data), 0).show();
                }
            }
        }
    }
}
