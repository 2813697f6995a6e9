/*
 * Runs a timed play session. A URL from the intent loads in a full-screen WebView, and when the
 * first page finishes, a CountDownHelper starts for the intent's "time" in minutes, reporting to
 * PlayTimeCallback. The lifecycle methods pause and resume the countdown together with the
 * WebView. onDestroy, or a back press while the countdown is active, cancels the timer and
 * destroys the WebView. sendPlayTime posts the seconds played with the item id and user id and
 * shows a spinner while it waits. On code 201 it stores the returned balance as "wallet", and
 * every outcome that gets a response is reported in the result dialog.
 */
package com.app.clutch_coin.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Objects;

import ads.ThemeHelper;
import app.ui.binding.CardItemBinding;
import app.ui.binding.FrameBinding;
import app.dispatch.CallbackAdapter;
import app.callback.PlayTimeCallback;
import app.network.ApiService;
import app.network.RetrofitProvider;
import util.AppHelper;
import app.session.CountDownHelper;
import viewbinding.ViewFinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayTimeActivity extends AppCompatActivity {
    /**
     * Parsed from the "time" extra in onCreate and read only when the first page finishes loading.
     */
    public int minutes;
    public FrameBinding binding;
    /**
     * Stays null until the first page finishes, which is why every lifecycle method checks it
     * before use.
     */
    public CountDownHelper countDownHelper;
    public boolean isLocked = false;
    /**
     * Result dialog whose views come from dialogBinding. showResultDialog fills it each time it is
     * shown.
     */
    public AlertDialog timeUpDialog;
    public KProgressHUD progressDialog;
    /**
     * Kept as a string and parsed to an int in sendPlayTime, so a non-numeric id throws there.
     */
    public String id;
    public CardItemBinding dialogBinding;
    /**
     * Only "video" and "web" change anything: they make the adapter layout visible.
     */
    public String type;
    public static final int DEFAULT_CODE = 0;
    public static int status;

    /**
     * isFailed picks both the title text and its colour. For example, a code-201 response passes
     * false, which gives the success title in green. Any other response passes true, which gives
     * the failed title in red.
     */
    public static void showResultDialog(PlayTimeActivity activity, String message, boolean isFailed) {
        activity.timeUpDialog.show();
        ((TextView) activity.dialogBinding.subtitle).setText(message);
        ((TextView) activity.dialogBinding.title).setText(isFailed ? R.string.failed : R.string.success);
        ((TextView) activity.dialogBinding.title).setTextColor(activity.getResources().getColor(isFailed ? R.color.red : R.color.green));
        ((AppCompatButton) activity.dialogBinding.button)
                .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(activity, 11));
    }

    /**
     * The WebView is destroyed last and must not be used after this point.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownHelper != null) {
            CountDownTimer timer = countDownHelper.timer;
            if (timer != null) {
                timer.cancel();
            }
            // onBackPressed sets these two flags to the same pair of values when it stops the
            // countdown.
            countDownHelper.isActive = false;
            countDownHelper.isPaused = true;
        }
        ((WebView) binding.footer).destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The countdown is paused only while it is active, so a stopped or finished countdown is
        // left alone.
        if (countDownHelper != null && countDownHelper.isActive) {
            countDownHelper.pause();
        }
        ((WebView) binding.footer).onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The countdown resumes only when its isPaused flag is set.
        if (countDownHelper != null && countDownHelper.isPaused) {
            countDownHelper.resume();
        }
        ((WebView) binding.footer).onResume();
    }

    public final class PageWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView webView, String str) {
            // The countdown is created once, on the first finished page, so later loads such as
            // navigations or the error page never restart it. For 5 minutes the duration is
            // 1000L*60*5 = 300000 ms, and the long literal keeps the product out of int range.
            if (countDownHelper == null) {
                countDownHelper = new CountDownHelper(1000L * 60 * minutes, new PlayTimeCallback(PlayTimeActivity.this));
                countDownHelper.start();
            }
            // Closes the spinner opened in onCreate or by shouldOverrideUrlLoading.
            hideProgress();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Every navigation brings the spinner back, and onPageFinished hides it again.
            progressDialog.show();
            webView.loadUrl(str);
            return false;
        }

        /**
         * On a load error the bundled error.html asset replaces the page. Its own onPageFinished
         * then hides the spinner.
         */
        @Override
        public final void onReceivedError(WebView webView, int i, String str, String str2) {
            ((WebView) binding.footer).loadUrl("file:///android_asset/error.html");
        }
    }

    /**
     * The isShowing check lets callers invoke this without first checking the spinner's state.
     */
    public final void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * sec is the number of seconds played. It goes into the request with the parsed id, the stored
     * user id, five empty strings and the value 1.
     */
    public final void sendPlayTime(int sec) {
        // Skips showing again if the spinner is already up, for example when a page load opened
        // it.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        Objects.requireNonNull(RetrofitProvider.getRetrofit(this)).create(ApiService.class).Api(AppHelper.createRequest("", "", "", "", "", sec, Integer.parseInt(id), App.preferences.getUserId(), 1)).enqueue(new Callback<SpinStatus>() {
            @Override
            public final void onFailure(Call<SpinStatus> call, Throwable th) {
                // A network failure only closes the spinner and no dialog is shown.
                hideProgress();
            }

            @Override
            public final void onResponse(Call<SpinStatus> call, Response<SpinStatus> retrofitResponse) {
                hideProgress();
                SpinStatus status = retrofitResponse.body();
                // Success needs all three conditions: an HTTP success, a body, and code 201. A 200
                // response carrying any other code goes to the failure dialog, which shows the
                // body's message if there is one and the HTTP reason phrase otherwise.
                if (retrofitResponse.isSuccessful() && status != null && status.getCode() == 201) {
                    App.preferences.putString("wallet", status.getBalance());
                    showResultDialog(PlayTimeActivity.this, status.getMsg(), false);
                } else {
                    showResultDialog(PlayTimeActivity.this, status != null ? status.getMsg() : retrofitResponse.message(), true);
                }
            }
        });
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, which runs further down.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Bind the required views by hand; a missing one ends in the exception below
        View rootView = getLayoutInflater().inflate(2131492907, null, false);
        // Same chain as in OtpVerification: the id is advanced before each lookup, and the throw
        // at the end names the first missing view.
        int missingId = 2131296257;
        RelativeLayout adapterLayout = (RelativeLayout) ViewFinder.findChildViewById(2131296257, rootView);
        if (adapterLayout != null) {
            missingId = 2131297075;
            RelativeLayout innerLayout = (RelativeLayout) ViewFinder.findChildViewById(2131297075, rootView);
            if (innerLayout != null) {
                missingId = 2131297104;
                TextView label = (TextView) ViewFinder.findChildViewById(2131297104, rootView);
                if (label != null) {
                    missingId = 2131297204;
                    if ((ProgressBar) ViewFinder.findChildViewById(2131297204, rootView) != null) {
                        missingId = R.id.footer;
                        WebView footerView = (WebView) ViewFinder.findChildViewById(R.id.footer, rootView);
                        if (footerView != null) {
                            RelativeLayout root = (RelativeLayout) rootView;
                            // All five checked views are kept in the binding, and the WebView
                            // among them is used by every lifecycle method.
                            binding = new FrameBinding(root, adapterLayout, innerLayout, label, footerView);
                            setContentView(root);
                            ThemeHelper.setup(this, (RelativeLayout) binding.container);

                            // Progress Dialog
                            progressDialog = KProgressHUD.create(this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel(getString(R.string.please_wait))
                                    .setCancellable(false)
                                    .setAnimationSpeed(2)
                                    .setDimAmount(0.8f);
                            // Shown at once and closed when the first page finishes or the error
                            // page loads.
                            progressDialog.show();

                            dialogBinding = CardItemBinding.inflate(getLayoutInflater());
                            // Create result dialog
                            timeUpDialog = new AlertDialog.Builder(this)
                                    .setView((CardView) dialogBinding.root)
                                    .create();
                            timeUpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            timeUpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            // This blocks outside touches only, so the back key can still close
                            // the dialog.
                            timeUpDialog.setCanceledOnTouchOutside(false);

                            ((AppCompatButton) dialogBinding.button)
                                    .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this,
                                    12));
                            // The listener is set before load() so that the load's result reaches
                            // the adapter built from this activity and 17.
                            App.storage.listener = new CallbackAdapter(this, 17);
                            App.storage.load();
                            String url = getIntent().getStringExtra("url");
                            type = getIntent().getStringExtra("type");
                            // A missing or non-numeric "time" extra throws here, so onCreate does
                            // not finish.
                            minutes = Integer.parseInt(getIntent().getStringExtra("time"));
                            id = getIntent().getStringExtra("id");
                            WebView webView = findViewById(R.id.footer);
                            WebSettings settings = webView.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setGeolocationEnabled(true);
                            settings.setLoadsImagesAutomatically(true);
                            settings.setDomStorageEnabled(true);
                            // The client is attached before loadUrl so that the first page's
                            // events reach it and start the countdown.
                            webView.setWebViewClient(new PageWebViewClient());
                            webView.loadUrl(url);
                            // Calling equals on the literals avoids a NullPointerException when
                            // the "type" extra is absent.
                            if ("video".equals(type) || "web".equals(type)) {
                                ((RelativeLayout) binding.adapter).setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // During an active countdown, back stops the timer, destroys the WebView, leaves the
        // screen and then asks App.storage to show an interstitial.
        if (countDownHelper != null && countDownHelper.isActive) {
            CountDownTimer timer = countDownHelper.timer;
            if (timer != null) {
                timer.cancel();
            }
            countDownHelper.isActive = false;
            countDownHelper.isPaused = true;
            ((WebView) binding.footer).destroy();
            super.onBackPressed();
            App.storage.showInterstitial(this);
            return;
        }
        // Runs when the countdown has not started or is no longer active. In that case the session
        // check runs before leaving the screen.
        App.session.checkSession(this);
        super.onBackPressed();
    }
}
