/*
 * Runs one job on a single target, picked by mode. Modes 0 to 4 pass the target to static methods
 * in com.inmobi.media, and mode 5 starts ContextTask's mode-1 job on a background thread. Mode 6
 * picks an ad or an error for PlayTimeActivity, and any other value re-enables the wallet header
 * icon. Each branch casts the target to its own type, so the caller must pair mode and target.
 */
package app.dispatch2;

import android.content.Context;

import ads.AdManager;

import app.offer.ui.WalletCallback;

import util.AppHelper;
import app.session.Constants;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import com.inmobi.media.d8;
import com.inmobi.media.ia;
import com.inmobi.media.s2_2;
import com.inmobi.media.tc;
import com.inmobi.media.w1_2;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final Object target;

    public ExecutorTask(Object target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (mode) {
            case 0:
                d8.B((d8) target);
                return;
            case 1:
                ia.a((ia) target);
                return;
            case 2:
                s2_2.a((ArrayList) target);
                return;
            case 3:
                tc.c((tc) target);
                return;
            case 4:
                w1_2.e((w1_2) target);
                return;
            case 5:
                // A fresh pool with no core threads and at most one worker runs the job off the
                // calling thread. With a zero keep-alive the worker ends once the queue is empty,
                // so no thread stays behind.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>())
                        .execute(new ContextTask((Context) target, 1));
                return;
            case 6: {
                int status = PlayTimeActivity.status;
                PlayTimeActivity time = (PlayTimeActivity) target;
                // The progress view is hidden before either outcome, so it never stays over the ad
                // or the error message.
                time.hideProgress();
                AdManager storage = App.storage;
                // Unlike the video branch of ActionDispatchTask there is no fallback ad here.
                // Either App.storage has an ad loaded and it is shown, or an error message appears
                // and isLocked is set back to false.
                if (storage.loaded) {
                    storage.showAd(time);
                } else {
                    String userId = Constants.userId;
                    AppHelper.showMessage(time, "error", time.getString(R.string.no_data));
                    time.isLocked = false;
                }
                return;
            }
            default:
                WalletCallback callback = (WalletCallback) target;
                // Turns the wallet refresh icon (disabled when it was tapped) back on so it can be
                // pressed again.
                callback.owner.binding.headerIcon.setEnabled(true);
        }
    }
}
