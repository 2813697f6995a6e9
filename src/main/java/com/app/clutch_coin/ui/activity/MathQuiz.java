/*
 * Runs the quiz loop: loadQuestion draws a sum and starts a 30-second CountDownHelper, and
 * checkAnswer either moves on or stops the clock and asks App.storage for a rewarded ad. After the
 * ad, the claim call in onTick stores the new wallet, counts the payout, and always loads the next
 * sum. At start the storage listener is set before the ads are loaded, and an opening request goes
 * to MultiResponseHandler kind 3. The static counter is sent with both requests and lasts as long
 * as the process.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;

import java.util.Random;

import ads.ThemeHelper;
import app.callback.MathQuizAdListener;
import app.callback.MathQuizTimerListener;
import app.callback.MultiResponseHandler;
import app.dispatch.CallbackAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.session.CountDownHelper;
import app.views.DensityUtils;
import bindings.MathQuizBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppHelper;

/**
 * Math quiz: a sum to answer against the clock. A right answer is paid after a rewarded ad; the
 * server keeps the daily count and the gap between claims.
 */
public class MathQuiz extends AppCompatActivity {

    /** Seconds given for one question. */
    public static final int QUESTION_SECONDS = 30;

    /** Right answers paid since the app started. */
    public static int counter = 0;

    public MathQuiz activity;
    public MathQuizBinding binding;
    public AlertDialog loadingDialog;
    public CountDownHelper countDownHelper;
    /**
     * One generator for the whole screen, reused for every question.
     */
    public final Random random = new Random();

    public int interval;
    public int remainingCount;
    public int answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MathQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        ThemeHelper.setup(activity, binding.banner);

        loadingDialog = AppHelper.createLoadingDialog(activity);
        // Set before load so that the storage results reach this screen through CallbackAdapter
        // kind 16.
        App.storage.listener = new CallbackAdapter(this, 16);
        App.storage.load();

        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .Api(AppHelper.createRequest("2", "", "", "", "", 4, 2, App.preferences.getDeviceId(), counter))
                .enqueue(new MultiResponseHandler(this, 3));

        if (DensityUtils.isBlocked()) {
            AppHelper.showBlockedDialog(activity);
        }

        binding.submitButton.setOnClickListener(v -> checkAnswer());
        binding.backLayout.setOnClickListener(v -> onBackPressed());
        loadQuestion();
    }

    /** A new sum with a fresh countdown. */
    public void loadQuestion() {
        // The old countdown is stopped first so that it cannot run on beside the new one.
        stopTimer();
        // Each operand is in 1..50, so the answer is in 2..100. For example, 17 + 25 sets answer
        // to 42.
        int a = random.nextInt(50) + 1;
        int b = random.nextInt(50) + 1;
        answer = a + b;
        binding.questionText.setText(a + " + " + b + " = ?");
        binding.answerInput.setText("");
        binding.submitButton.setEnabled(true);
        // The countdown length is QUESTION_SECONDS × 1000 = 30000 ms.
        countDownHelper = new CountDownHelper(QUESTION_SECONDS * 1000L, new MathQuizTimerListener(this));
        countDownHelper.start();
    }

    /** A right answer asks for the ad that pays it; a wrong one moves on. */
    public void checkAnswer() {
        String typed = binding.answerInput.getText().toString().trim();
        // The comparison is on text, so "042" does not match 42, while " 42 " does after the trim.
        if (typed.equals(String.valueOf(answer))) {
            stopTimer();
            // Submit is disabled until the ad ends, so one right answer cannot ask for a second
            // ad.
            binding.submitButton.setEnabled(false);
            App.storage.showAdDialog(activity, new MathQuizAdListener(this));
        } else {
            AppHelper.showMessage(activity, "warning", getString(R.string.wrong_answer));
            loadQuestion();
        }
    }

    public void handleTimeout() {
        AppHelper.showMessage(activity, "warning", getString(R.string.time_up));
    }

    /** The ad was watched: the right answer is claimed. */
    public void onTick() {
        loadingDialog.show();
        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .Api(AppHelper.createRequest("2", "", "", "", "", 8, 2, App.preferences.getDeviceId(), counter))
                .enqueue(new Callback<SpinStatus>() {
                    @Override
                    public void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
                        loadingDialog.dismiss();
                        SpinStatus status = response.body();
                        // Only a successful answer with code 201 pays. A body with any other code
                        // shows its message, and a missing body shows nothing.
                        if (response.isSuccessful() && status != null && status.getCode() == 201) {
                            App.preferences.putString("wallet", status.getBalance());
                            AppHelper.showMessage(activity, "success", status.getMsg());
                            counter++;
                            // remainingCount is shown as it drops by one for each paid answer.
                            remainingCount--;
                            binding.resultText.setText(String.valueOf(remainingCount));
                        } else if (status != null) {
                            AppHelper.showMessage(activity, "warning", status.getMsg());
                        }
                        // Both outcomes move on to a new sum, the same as the failure branch
                        // below.
                        loadQuestion();
                    }

                    @Override
                    public void onFailure(Call<SpinStatus> call, Throwable t) {
                        loadingDialog.dismiss();
                        loadQuestion();
                    }
                });
    }

    /** No ad could be shown: the answer is not paid and the screen is ready again. */
    public void resetQuiz() {
        // Clears the field and re-enables submit, so the player can answer again.
        binding.answerInput.setText("");
        binding.submitButton.setEnabled(true);
    }

    /** Shows the rewarded ad of the second network when the first has none. */
    public void showFallbackAd() {
        App.storage.showFallback(this);
    }

    private void stopTimer() {
        if (countDownHelper != null) {
            countDownHelper.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the running countdown when the screen closes.
        stopTimer();
        super.onDestroy();
    }
}
