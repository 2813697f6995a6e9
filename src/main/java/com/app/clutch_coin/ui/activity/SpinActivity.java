package com.app.clutch_coin.ui.activity;

import bindings.SpinBinding;

import listeners.AdCloseListener;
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

import theme.ThemeHelper;

import java.util.ArrayList;
import java.util.Random;

import app.callback.ButtonCountdownTimer;
import app.callback.MultiResponseHandler;

import h5.a_2;

import rubikstudio.library.LuckyWheelView;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.views.DensityUtils;

import responses.OfferCallback;

import app.session.AppConfig;
import util.AppHelper;

public class SpinActivity extends AppCompatActivity {

    public static int spinValue = 0;
    public SpinActivity context;
    public SpinBinding binding;

    public AlertDialog loadingDialog;

    public TextView counterText;
    public int timerSeconds = 0;
    public int userId;
    public boolean spinning = false;

    public final ArrayList<a_2> items = new ArrayList<>();

    public static void startTimer(SpinActivity activity) {
        ((AppCompatButton) activity.binding.spinButton).setEnabled(false);
        ((AppCompatButton) activity.binding.spinButton).setAlpha(0.7f);
        activity.spinning = true;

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

        ThemeHelper.apply(context, (RelativeLayout) binding.root);

        App.storage.listener = new AdCloseListener(this, 8);

        loadingDialog = AppHelper.createLoadingDialog(context);
        App.storage.load();

        counterText = findViewById(R.id.counterText);

        ((ApiService) RetrofitProvider.getClient(this).b())
                .Api(AppHelper.createRequest("1", "", "", "", "", 4, 1, App.preferences.getDeviceId(), spinValue))
                .i(new OfferCallback(this, 7));

        if (DensityUtils.isBlocked()) {
            AppHelper.showBlockedDialog(context);
        }

        LuckyWheelView rWheel = findViewById(R.id.wheel);

        findViewById(R.id.spin_button).setEnabled(true);
        findViewById(R.id.spin_button).setAlpha(1.0f);

        ConfigResponse.SpinConfig spin = AppConfig.callback;

        a_2 m1 = new a_2();
        m1.a = spin.getPosition1();
        m1.b = Color.parseColor(spin.getPc1());
        items.add(m1);

        a_2 m2 = new a_2();
        m2.a = spin.getPosition2();
        m2.b = Color.parseColor(spin.getPc2());
        items.add(m2);

        a_2 m3 = new a_2();
        m3.a = spin.getPosition3();
        m3.b = Color.parseColor(spin.getPc3());
        items.add(m3);

        a_2 m4 = new a_2();
        m4.a = spin.getPosition4();
        m4.b = Color.parseColor(spin.getPc4());
        items.add(m4);

        a_2 m5 = new a_2();
        m5.a = spin.getPosition5();
        m5.b = Color.parseColor(spin.getPc5());
        items.add(m5);

        a_2 m6 = new a_2();
        m6.a = spin.getPosition6();
        m6.b = Color.parseColor(spin.getPc6());
        items.add(m6);

        a_2 m7 = new a_2();
        m7.a = spin.getPosition7();
        m7.b = Color.parseColor(spin.getPc7());
        items.add(m7);

        a_2 m8 = new a_2();
        m8.a = spin.getPosition8();
        m8.b = Color.parseColor(spin.getPc8());
        items.add(m8);

        rWheel.setData(items);

        int round = new Random().nextInt(10) + 15;

        rWheel.setRound(round);

        findViewById(R.id.spin_button).setOnClickListener(new ActionClickListener(2, this, rWheel));

        rWheel.setLuckyRoundItemSelectedListener(new WheelResultListener(this, spin));
        ((RelativeLayout) binding.backLayout).setOnClickListener(new d_2(this, 12));
    }

    public void back(View v) {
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

    public final void requestSpin() {
        loadingDialog.show();

        ((ApiService) RetrofitProvider.getClient(this).b())
                .Api(AppHelper.createRequest("1", "", "", "", "", 8, userId, App.preferences.getDeviceId(), spinValue))
                .i(new MultiResponseHandler(this, 0));
    }
}
