/*
 * Drives the math quiz countdown: each tick shows the remaining whole seconds after the
 * question-time label. On expiry the quiz handles the timeout, loads the next question and
 * requests a new ad.
 */
package app.callback;

import android.annotation.SuppressLint;

import app.session.CountDownHelper;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.MathQuiz;

public final class MathQuizTimerListener implements CountDownHelper.TimerListener {

    public final MathQuiz quiz;

    public MathQuizTimerListener(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 12999 ms shows as 12.
        quiz.binding.timerText.setText(quiz.getString(R.string.text_quest_time) + " " + (millisUntilFinished / 1000));
    }

    @Override
    public final void onFinish() {
        MathQuiz current = quiz;
        current.handleTimeout();
        current.loadQuestion();
        App.storage.load();
    }
}
