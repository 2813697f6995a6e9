/*
 * Drives the watch timer of YTVideoActivity. Each tick shows the whole seconds left in the footer.
 * At the end, the activity is marked finished and the reward ad from App.storage is shown; if the
 * ad is not ready, it is loaded behind a loading dialog and ActionDispatchTask kind 14 is posted
 * after five seconds.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Handler;
import android.widget.TextView;

import com.app.clutch_coin.App;

import app.dispatch2.ActionDispatchTask;
import app.session.CountDownHelper;

/**
 * Counts the watch time down on screen. When it is complete the reward ad is shown (at once if
 * loaded, else after a short wait), and its reward claims the video.
 */
public final class VideoTimerCallback implements CountDownHelper.TimerListener {

    public final YTVideoActivity activity;

    public VideoTimerCallback(YTVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Seconds are truncated by integer division, so 4999 ms left shows 4 and the last second shows
     * 0.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((TextView) activity.binding.footer).setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.isFinished = true;
        ((TextView) activity.binding.footer).setText("0");
        if (App.storage.loaded) {
            App.storage.showAd(activity);
            return;
        }
        activity.loadingDialog.show();
        App.storage.load();
        new Handler().postDelayed(new ActionDispatchTask(activity, 14), 5000L);
    }
}
