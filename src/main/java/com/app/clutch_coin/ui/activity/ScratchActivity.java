/*
 * Runs a scratch-card screen. onCreate binds the layout, sets the ad-close listener and sends a
 * first request, and scratching the card open draws a random prize into userId. requestScratch
 * sends that prize to the server. On a code 201 reply it stores the new wallet balance, lowers the
 * shared spinsLeft count, covers the card again and starts the cooldown through startTimer.
 * startTimer sets locked, and while locked is set onBackPressed refuses to leave the screen. The
 * static spinsLeft and random are shared by every instance of the activity.
 */
package com.app.clutch_coin.ui.activity;

import app.messaging.AdCloseListener;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;
import com.applovin.impl.T_2;
import com.applovin.impl.mediation.debugger.ui.testmode.d_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.ThemeHelper;

import java.util.Random;

import databinding.ScratchBinding;

import app.callback.ButtonCountdownTimer;

import app.session.AppConfig;
import util.AppHelper;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.views.DensityUtils;

import app.encode.OfferCallback;

public class ScratchActivity extends AppCompatActivity {
    /**
     * One generator is shared across instances, and only the reveal listener uses it to draw the
     * prize.
     */
    public static final Random random = new Random();

    /**
     * Static, so the count is shared by every instance and sent with both requests. requestScratch
     * never lowers it below 0.
     */
    public static int spinsLeft = 0;
    public ScratchActivity context;
    public ScratchBinding binding;
    public AlertDialog loadingDialog;
    public TextView counterText;

    public int timerSeconds = 0;
    public int userId;
    /**
     * Set by startTimer. While it is true the back key only shows a warning.
     */
    public boolean locked;

    public static void startTimer(ScratchActivity activity) {
        activity.binding.button.setEnabled(false);
        activity.binding.button.setAlpha(0.7f);
        activity.locked = true;

        // timerSeconds * 1000L multiplies in long, giving the cooldown in milliseconds. With the
        // default timerSeconds of 0 the duration is 0 ms.
        new ButtonCountdownTimer(activity, activity.timerSeconds * 1000L, 0).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ScratchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // AppConfig.title must be non-null. An empty title falls back to a string resource.
        binding.hint.setText(AppConfig.title.isEmpty() ? getString(2131886444) : AppConfig.title);

        ThemeHelper.setup(context, binding.root);

        loadingDialog = AppHelper.createLoadingDialog(context);

        App.storage.load();

        App.storage.listener = new AdCloseListener(this, 7);
        counterText = binding.subtitle;

        // The call runs asynchronously: onCreate goes on before the reply arrives, and
        // OfferCallback handles it.
        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .Api(AppHelper.createRequest("3", "", "", "", "", 4, 3, App.preferences.getDeviceId(), spinsLeft))
                .enqueue(new OfferCallback(this, 6));

        if (DensityUtils.isBlocked()) {
            AppHelper.showBlockedDialog(context);
        }

        ((ScratchView) binding.scratchView).setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // The prize lies between the bounds the status gave: stateRunning to statePaused.
                userId = AppConfig.stateRunning + random.nextInt(Math.max(1, AppConfig.statePaused - AppConfig.stateRunning + 1));
                // Worked example: stateRunning 10 and statePaused 20 give nextInt(11), so a value
                // from 10 to 20. If statePaused is below stateRunning, max(1, ...) keeps the bound
                // positive and the value is always stateRunning. The value stays in userId until
                // resetScratch clears it.
                binding.prize.setText(String.valueOf(userId));
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
            }
        });
        binding.button.setOnClickListener(new T_2(this, 19));
        ((RelativeLayout) binding.backLayout).setOnClickListener(new d_2(this, 11));
    }

    @Override
    public final void onBackPressed() {
        // Once startTimer has set locked, leaving is refused with a warning.
        if (locked) {
            AppHelper.showMessage(context, "warning", getString(2131886492));
            return;
        }

        // session.show runs before the default back handling.
        App.session.show(context);
        super.onBackPressed();
    }

    /** Covers the card again; the next prize is drawn when it is scratched open. */
    public static void resetScratch(ScratchActivity activity) {
        // After clearing, a request sent before the next reveal carries 0 as userId.
        activity.userId = 0;
        activity.binding.prize.setText("");
        ((ScratchView) activity.binding.scratchView).mask();
    }

    /** An ad closed before its reward: the reward is lost and the card is covered again. */
    public void handleAdClose() {
        AppHelper.showMessage(context, "warning", getString(R.string.close_ad));
        resetScratch(this);
    }

    /** Shows the rewarded ad of the second network when the first has none. */
    public void showFallbackAd() {
        App.storage.showFallback(this);
    }

    public final void requestScratch() {
        // The dialog is dismissed on failure and on every reply, so each path below must keep that
        // call.
        loadingDialog.show();

        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .Api(AppHelper.createRequest("3", "", "", "", "", 8, userId, App.preferences.getDeviceId(), spinsLeft))
                .enqueue(new Callback<SpinStatus>() {
                    @Override
                    public final void onFailure(Call<SpinStatus> call, Throwable t) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public final void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
                        loadingDialog.dismiss();
                        if (response.isSuccessful() && response.body() != null) {
                            SpinStatus status = response.body();
                            // Only code 201 counts as success. Any other code, such as 200, falls
                            // through to the warning with the server's message.
                            if (status.getCode() == 201) {
                                App.preferences.putString("wallet", status.getBalance());
                                AppHelper.showMessage(context, "success", status.getMsg());
                                // The count is lowered only when positive, so the counter stops at
                                // 0. Both branches refresh the shown text.
                                if (spinsLeft > 0) {
                                    spinsLeft--;
                                    counterText.setText("" + spinsLeft);
                                } else {
                                    counterText.setText("" + spinsLeft);
                                }
                                // The card is covered again before startTimer disables the button.
                                resetScratch(ScratchActivity.this);
                                startTimer(ScratchActivity.this);
                                return;
                            }
                        }
                        // For a non-2xx reply Retrofit's body() is null, so no message is shown
                        // then.
                        if (response.body() != null) {
                            AppHelper.showMessage(context, "warning", response.body().getMsg());
                        }
                    }
                });
    }
}
