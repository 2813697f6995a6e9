/*
 * Runs a prize-wheel screen. onCreate builds eight wheel slices from the spin settings in
 * AppConfig.callback, sets a random number of rounds, and hands the spin button and the wheel
 * result to their listeners. requestSpin sends userId and the shared spinValue to the server and
 * leaves the reply to MultiResponseHandler. startTimer disables the spin button and sets spinning,
 * which makes onBackPressed show a warning instead of leaving.
 */
package com.app.clutch_coin.ui.activity;

import bindings.SpinBinding;

import app.messaging.AdCloseListener;
import listeners.WheelResultListener;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.ConfigResponse;
import com.applovin.impl.mediation.debugger.ui.testmode.d_2;

import app.adapter.ActionClickListener;

import ads.ThemeHelper;

import java.util.ArrayList;
import java.util.Random;

import app.callback.ButtonCountdownTimer;
import app.callback.MultiResponseHandler;

import rubikstudio.library.model.LuckyItem;

import rubikstudio.library.LuckyWheelView;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.views.DensityUtils;

import app.encode.OfferCallback;

import app.session.AppConfig;
import util.AppHelper;

public class SpinActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by all instances and sent with both requests.
     */
    public static int spinValue = 0;
    public SpinActivity context;
    public SpinBinding binding;

    public AlertDialog loadingDialog;

    public TextView counterText;
    public int timerSeconds = 0;
    public int userId;
    /**
     * Set by startTimer. While it is true, back navigation is refused.
     */
    public boolean spinning = false;

    /**
     * Passed to the wheel as its data: one slice per config position, in order 1 to 8.
     */
    public final ArrayList<LuckyItem> items = new ArrayList<>();

    public static void startTimer(SpinActivity activity) {
        ((AppCompatButton) activity.binding.spinButton).setEnabled(false);
        ((AppCompatButton) activity.binding.spinButton).setAlpha(0.7f);
        activity.spinning = true;

        // The long multiply gives milliseconds. The third argument here is 1, while the scratch
        // screen passes 0.
        new ButtonCountdownTimer(activity, activity.timerSeconds * 1000L, 1).start();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        ((TextView) binding.titleText).setText(AppConfig.title);
        ((AppCompatButton) binding.spinButton).setText(getString(2131886416));

        ThemeHelper.setup(context, (RelativeLayout) binding.root);

        App.storage.listener = new AdCloseListener(this, 8);

        loadingDialog = AppHelper.createLoadingDialog(context);
        App.storage.load();

        counterText = findViewById(R.id.counterText);

        // The call is asynchronous, and OfferCallback handles the reply after onCreate goes on.
        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .Api(AppHelper.createRequest("1", "", "", "", "", 4, 1, App.preferences.getDeviceId(), spinValue))
                .enqueue(new OfferCallback(this, 7));

        if (DensityUtils.isBlocked()) {
            AppHelper.showBlockedDialog(context);
        }

        LuckyWheelView rWheel = findViewById(R.id.wheel);

        // Each creation starts with the button enabled at full opacity, undoing the dimmed state
        // that startTimer sets.
        findViewById(R.id.spin_button).setEnabled(true);
        findViewById(R.id.spin_button).setAlpha(1.0f);

        // AppConfig.callback must already hold the spin settings. A null value throws on the first
        // getter call below.
        ConfigResponse.SpinConfig spin = AppConfig.callback;

        LuckyItem m1 = new LuckyItem();
        m1.topText = spin.getPosition1();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // ends onCreate.
        m1.color = Color.parseColor(spin.getPc1());
        items.add(m1);

        LuckyItem m2 = new LuckyItem();
        m2.topText = spin.getPosition2();
        m2.color = Color.parseColor(spin.getPc2());
        items.add(m2);

        LuckyItem m3 = new LuckyItem();
        m3.topText = spin.getPosition3();
        m3.color = Color.parseColor(spin.getPc3());
        items.add(m3);

        LuckyItem m4 = new LuckyItem();
        m4.topText = spin.getPosition4();
        m4.color = Color.parseColor(spin.getPc4());
        items.add(m4);

        LuckyItem m5 = new LuckyItem();
        m5.topText = spin.getPosition5();
        m5.color = Color.parseColor(spin.getPc5());
        items.add(m5);

        LuckyItem m6 = new LuckyItem();
        m6.topText = spin.getPosition6();
        m6.color = Color.parseColor(spin.getPc6());
        items.add(m6);

        LuckyItem m7 = new LuckyItem();
        m7.topText = spin.getPosition7();
        m7.color = Color.parseColor(spin.getPc7());
        items.add(m7);

        LuckyItem m8 = new LuckyItem();
        m8.topText = spin.getPosition8();
        m8.color = Color.parseColor(spin.getPc8());
        items.add(m8);

        // setData runs only after all eight slices are added.
        rWheel.setData(items);

        // nextInt(10) gives 0 to 9, so round is 15 to 24. For example, a draw of 3 gives 18.
        int round = new Random().nextInt(10) + 15;

        rWheel.setRound(round);

        findViewById(R.id.spin_button).setOnClickListener(new ActionClickListener(2, this, rWheel));

        // The result listener gets the same config used to build the slices.
        rWheel.setLuckyRoundItemSelectedListener(new WheelResultListener(this, spin));
        ((RelativeLayout) binding.backLayout).setOnClickListener(new d_2(this, 12));
    }

    public void back(View v) {
        // Goes through onBackPressed so the spinning check also applies here.
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        if (spinning) {
            AppHelper.showMessage(context, "warning", getString(2131886492));
            return;
        }

        App.session.show(context);
        super.onBackPressed();
    }

    /** Shows the rewarded ad of the second network when the first has none. */
    public void showFallbackAd() {
        App.storage.showFallback(this);
    }

    public final void requestSpin() {
        // The reply is handled by MultiResponseHandler rather than inline.
        loadingDialog.show();

        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .Api(AppHelper.createRequest("1", "", "", "", "", 8, userId, App.preferences.getDeviceId(), spinValue))
                .enqueue(new MultiResponseHandler(this, 0));
    }
}
