/*
 * Ad callbacks for the spin screen. An ad is shown at once if one is loaded; otherwise a load
 * starts behind the loading dialog and is checked again later.
 */
package app.callback;

import android.os.Handler;

import util.AppHelper;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.SpinActivity;

import ads.AdCallback;
import app.views.TaskRunner;

public final class SpinAdCallback implements AdCallback {
    public final SpinActivity activity;

    public SpinAdCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdReady(){
        if (App.storage.loaded) {
            App.storage.showAd(activity.context);
        }else {
            App.storage.load();
            activity.loadingDialog.show();
            // The TaskRunner with code 26 runs once after 5000 ms on the calling thread's Looper,
            // whether or not loading has finished.
            new Handler().postDelayed(new TaskRunner(this, 26), 5000L);
        }
    }

    @Override
    public final void onClose() {
        AppHelper.showMessage(activity.context, "warning", activity.getString(R.string.close_ad));
        // Declining the ad gives up this spin: the cooldown starts as after a claim.
        SpinActivity.startTimer(activity);
    }
}
