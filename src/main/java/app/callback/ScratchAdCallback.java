/*
 * Ad callbacks for the scratch screen. An ad is shown if one is already loaded; otherwise it is
 * loaded behind a dialog and checked again later. Closing the ad warns the user and resets the
 * scratch card.
 */
package app.callback;

import android.os.Handler;

import util.AppHelper;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.ScratchActivity;

import ads.AdCallback;
import app.dispatch2.ActionDispatchTask;

public final class ScratchAdCallback implements AdCallback {

    public final ScratchActivity activity;

    public ScratchAdCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdReady(){
        if (App.storage.loaded){
            App.storage.showAd(activity.context);
        }else {
            activity.loadingDialog.show();
            App.storage.load();
            // The close listener is set only on the load path. It points at this activity's
            // handleAdClose.
            App.storage.closeListener = activity::handleAdClose;
            // The ActionDispatchTask with code 13 runs once after 5000 ms on the calling thread's
            // Looper.
            new Handler().postDelayed(new ActionDispatchTask(this, 13), 5000L);
        }
    }

    @Override
    public final void onClose() {
        AppHelper.showMessage(activity.context, "warning", activity.getString(R.string.close_ad));
        ScratchActivity.resetScratch(activity);
    }
}
