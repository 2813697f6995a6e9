/*
 * Plays a video for a set time and then lets the user claim a reward. onCreate reads the timer
 * minutes, video id and reward id from the intent, builds the result dialog and registers a player
 * listener. Once the player is ready, the listener loads the video and starts a CountDownHelper
 * with VideoTimerCallback. Player state changes pause the countdown while the video is paused,
 * buffering or unstarted, and resume it while it plays; onPause, onResume and onDestroy also act
 * on it. claimReward posts the reward request and shows the outcome through showResult, and a code
 * of 201 sets AppConfig.taskCompleted, which WeburlActivity's onResume reads.
 */
package com.app.clutch_coin.ui.activity;

import app.messaging.AppCallback;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import ads.ThemeHelper;

import app.network.ApiService;
import app.network.RetrofitProvider;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.SpinStatus;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.binding.CardItemBinding;
import app.ui.binding.FrameBinding;

import app.session.AppConfig;
import util.AppHelper;
import app.session.CountDownHelper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import viewbinding.ViewFinder;

import java.util.Objects;

public class YTVideoActivity extends AppCompatActivity {


    public static final int DEFAULT_INT;
    /**
     * Read from the "video_id" extra and loaded from the start once the player is ready.
     */
    public String videoId;
    public FrameBinding binding;
    public CardItemBinding resultBinding;
    /**
     * Shown while claimReward waits and dismissed in both of its callbacks.
     */
    public AlertDialog loadingDialog;
    public AlertDialog resultDialog;
    /**
     * The "id" extra, parsed as an int in claimReward; a null or non-numeric value throws there.
     */
    public String rewardId;
    /**
     * Null until the player is ready, so every lifecycle method checks it before use.
     */
    public CountDownHelper timer;
    /**
     * Minutes from the "timer" extra times 60; "2" gives 120 seconds, and onReady multiplies by
     * 1000L to get 120000 ms.
     */
    public int timerSeconds;
    public boolean isFinished;
    /**
     * True only in the PLAYING state; onResume uses it so coming back to the screen does not
     * restart the countdown on a paused video.
     */
    private boolean isPlaying;

    public YouTubePlayerView playerView;
    /**
     * Set in onReady and set to null again by onBackPressed.
     */
    public YouTubePlayer youTubePlayer;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * isError picks the error or the success title string and color; the message always goes in
     * the subtitle, and the button gets a new listener on each call.
     */
    public static void showResult(YTVideoActivity yTVideoActivity, String message, boolean isError) {

        yTVideoActivity.resultDialog.show();
        ((TextView) yTVideoActivity.resultBinding.subtitle).setText(message);
        ((TextView) yTVideoActivity.resultBinding.title).setText(isError ? 2131886402 : 2131886188);
        ((TextView) yTVideoActivity.resultBinding.title).setTextColor(yTVideoActivity.getResources().getColor(isError ? 2131034930 : 2131034285));
        ((AppCompatButton) yTVideoActivity.resultBinding.button).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(yTVideoActivity, 18));
    }

    public final void claimReward() {
        this.loadingDialog.show();
        // The request is built by AppHelper.createRequest with the reward id and the user id from
        // preferences; the outcome arrives later on the callback below.
        Objects.requireNonNull(RetrofitProvider.getRetrofit(this)).create(ApiService.class).Api(AppHelper.createRequest("", "", "", "", "", 10, Integer.parseInt(this.rewardId), App.preferences.getUserId(), 1)).enqueue(new Callback<SpinStatus>() {
            @Override
            public final void onFailure(Call<SpinStatus> call, Throwable th) {
                // On a network failure only the loading dialog closes; no result dialog is shown.
                YTVideoActivity.this.loadingDialog.dismiss();
            }

            @Override
            public final void onResponse(Call<SpinStatus> call, Response<SpinStatus> response) {
                YTVideoActivity activity = YTVideoActivity.this;
                activity.loadingDialog.dismiss();

                // Only an HTTP success whose body carries code 201 counts; a body code such as 200
                // still goes to the error dialog below.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 201) {
                    // The new balance from the reply is stored under "wallet".
                    App.preferences.putString("wallet", response.body().getBalance());
                    // Set so the offer list removes this row when it resumes.
                    AppConfig.taskCompleted = true;
                    YTVideoActivity.showResult(activity, response.body().getMsg(), false);
                    return;
                }
                // On failure the body can be null, and the HTTP status message is shown instead.
                SpinStatus body = response.body();
                YTVideoActivity.showResult(activity, body != null ? body.getMsg() : response.message(), true);
            }
        });
    }

    /** Shows the fallback network's ad when the first network has none. */
    public final void showFallbackAd() {
        App.storage.showFallback(this);
    }

    @Override
    public final void onBackPressed() {
        // Pauses the player and drops the reference, then finishes without calling super, so no
        // other back handling runs.
        YouTubePlayer youTubePlayer = this.youTubePlayer;
        if (youTubePlayer != null) {
            youTubePlayer.pause();
            this.youTubePlayer = null;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492916, null, false);
        int missingId = 2131296257;
        RelativeLayout relativeLayout = ((RelativeLayout) ViewFinder.findChildViewById(2131296257, inflate));
        if (relativeLayout != null) {
            missingId = 2131296400;
            RelativeLayout relativeLayout2 = ((RelativeLayout) ViewFinder.findChildViewById(2131296400, inflate));
            if (relativeLayout2 != null) {
                missingId = 2131296693;
                if (((RelativeLayout) ViewFinder.findChildViewById(2131296693, inflate)) != null) {
                    // Same chained checks as the other screens; missingId names the view that was
                    // not found.
                    missingId = 2131297085;
                    TextView textView = ((TextView) ViewFinder.findChildViewById(2131297085, inflate));
                    if (textView != null) {
                        missingId = 2131297104;
                        TextView textView2 = ((TextView) ViewFinder.findChildViewById(2131297104, inflate));
                        if (textView2 != null) {
                            missingId = 2131297204;
                            if (((ProgressBar) ViewFinder.findChildViewById(2131297204, inflate)) != null) {
                                missingId = 2131297234;
                                if (((YouTubePlayerView) ViewFinder.findChildViewById(2131297234, inflate)) != null) {
                                    this.binding = new FrameBinding((RelativeLayout) inflate, relativeLayout, relativeLayout2, textView, textView2);
                                    setContentView((RelativeLayout) inflate);
                                    ((TextView) this.binding.divider).setText(AppConfig.pageTitle);
                                    ThemeHelper.setup(this, (RelativeLayout) this.binding.container);
                                    // Replaces whatever listener App.storage held with one tied to
                                    // this activity.
                                    App.storage.listener = new AppCallback(this, 8);
                                    this.loadingDialog = AppHelper.createLoadingDialog(this);
                                    this.resultBinding = CardItemBinding.inflate(getLayoutInflater());
                                    this.resultDialog = new AlertDialog.Builder(this).setView((CardView) this.resultBinding.root).create();
                                    Objects.requireNonNull(this.resultDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                                    this.resultDialog.getWindow().getAttributes().windowAnimations = 2131951913;
                                    // The result dialog is not cancelled by an outside touch, so
                                    // only its button or the back key closes it.
                                    this.resultDialog.setCanceledOnTouchOutside(false);


                                    String timerValue = getIntent().getStringExtra("timer");
                                    // A missing "timer" extra throws here, and a non-numeric one
                                    // throws in parseInt.
                                    Objects.requireNonNull(timerValue);
                                    this.timerSeconds = Integer.parseInt(timerValue) * 60;
                                    getIntent().getStringExtra("coin");
                                    this.videoId = getIntent().getStringExtra("video_id");
                                    this.rewardId = getIntent().getStringExtra("id");
                                    App.storage.load();


                                    playerView = (YouTubePlayerView) findViewById(2131297234);
                                    // The player view observes the activity's lifecycle, so the
                                    // library can pause and release it along with the activity.
                                    getLifecycle().addObserver(playerView);

                                    AbstractYouTubePlayerListener youTubeListener = new AbstractYouTubePlayerListener() {
                                        @Override
                                        public final void onReady(YouTubePlayer youTubePlayer) {
                                            // Kept for onBackPressed, which pauses the player.
                                            YTVideoActivity.this.youTubePlayer = youTubePlayer;

                                            youTubePlayer.loadVideo(videoId, 0f);

                                            // Built here rather than in onCreate, so the countdown
                                            // starts only once the player is ready.
                                            timer = new CountDownHelper(timerSeconds * 1000L, new VideoTimerCallback(YTVideoActivity.this));

                                            timer.start();
                                        }

                                        @Override
                                        public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
                                            // Updated before the switch so onResume sees the
                                            // latest state.
                                            isPlaying = state == PlayerState.PLAYING;
                                            switch (state) {
                                                case PLAYING:
                                                    timer.resume();
                                                    break;
                                                case PAUSED:
                                                case BUFFERING:
                                                case UNSTARTED:
                                                    timer.pause();
                                                    break;
                                                // Other states, such as ENDED, leave the countdown
                                                // running or paused as it was.
                                                default:
                                                    break;
                                            }
                                        }
                                    };

                                    // The listener is added after the view joins the lifecycle;
                                    // onReady fires later, once the player has loaded.
                                    playerView.addYouTubePlayerListener(youTubeListener);

                                    ((RelativeLayout) binding.adapter).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 13));


                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        CountDownHelper helper = this.timer;
        // Cancels the Android countdown directly, then marks the helper inactive and paused so its
        // ticks and finish stop.
        if (helper != null && helper.isActive) {
            CountDownTimer countDownTimer = helper.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            helper.isActive = false;
            helper.isPaused = true;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        CountDownHelper helper = this.timer;
        if (helper != null) {
            // The countdown stops while the screen is hidden; onResume restarts it only if the
            // video is playing.
            helper.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CountDownHelper helper = this.timer;
        // Skipped when the player is not ready yet or the video is not playing.
        if (helper != null && isPlaying) {
            helper.resume();
        }
    }
}
