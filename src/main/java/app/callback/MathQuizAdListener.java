/*
 * Ad callback for the math quiz: when an ad is ready, it shows the shared App.storage ad at once
 * if one is loaded. Otherwise it shows the loading dialog, starts a load and schedules a recheck.
 * Closing the ad warns the player and loads the next question.
 */
package app.callback;

import ads.AdManager;
import ads.AdCallback;
import app.dispatch.CallbackAdapter;
import util.AppHelper;
import app.views.TaskRunner;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.MathQuiz;

public final class MathQuizAdListener implements AdCallback {
    public final MathQuiz mathQuiz;

    public MathQuizAdListener(MathQuiz mathQuiz) {
        this.mathQuiz = mathQuiz;
    }

    @Override
    public final void onAdReady() {
        AdManager adManager = App.storage;
        if (adManager.loaded) {
            adManager.showAd(mathQuiz.activity);
        } else {
            // No ad ready yet: show the loader, request one and check again shortly.
            mathQuiz.loadingDialog.show();
            App.storage.load();
            App.storage.listener = new CallbackAdapter(mathQuiz, 16);
            // Posted on the quiz root layout, so the delayed task runs on the main thread 5
            // seconds later.
            mathQuiz.binding.rootLayout.postDelayed(new TaskRunner(this, 25), 5000L);
        }
    }

    @Override
    public final void onClose() {
        AppHelper.showMessage(mathQuiz.activity, "warning", mathQuiz.getString(R.string.info_ad_block_text));
        mathQuiz.loadQuestion();
    }
}
