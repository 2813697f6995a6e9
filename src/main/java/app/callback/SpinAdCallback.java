package app.callback;

import android.os.Handler;

import util.AppHelper;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.SpinActivity;

import ads.AdCallback;

/**
 * Rewarded-ad flow for the spin screen. It works like the scratch flow but sets no close listener.
 */
public final class SpinAdCallback implements AdCallback {
    public final SpinActivity activity;

    public SpinAdCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdReady(){
        if (App.storage.loaded) {
            App.storage.showAd(activity.self);
        }else {
            App.storage.load();
            activity.progressDialog.show();
            new Handler().postDelayed(() -> App.storage.showAd(activity.self), 5000L);
        }
    }

    @Override
    public final void onClose() {
        AppHelper.showMessage(activity.self, "warning", activity.getString(R.string.close_ad));
        // Closing the ad early warns the user and refreshes the spin state.
        SpinActivity.refreshSpinState(activity);
    }
}
