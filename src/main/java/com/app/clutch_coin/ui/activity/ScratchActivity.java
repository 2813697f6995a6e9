package com.app.clutch_coin.ui.activity;

import listeners.AdCloseListener;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.SpinStatus;
import com.applovin.impl.T_2;
import com.applovin.impl.mediation.debugger.ui.testmode.d_2;

import e5.B_2;
import e5.f_2;

import theme.ThemeHelper;

import java.util.Random;

import databinding.ScratchBinding;

import app.callback.ButtonCountdownTimer;

import app.session.AppConfig;
import util.AppHelper;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.views.DensityUtils;

import responses.OfferCallback;

public class ScratchActivity extends AppCompatActivity {
    public static final Random random = new Random();

    public static int spinsLeft = 0;
    public ScratchActivity context;
    public ScratchBinding binding;
    public AlertDialog loadingDialog;
    public TextView counterText;

    public int timerSeconds = 0;
    public int userId;
    public boolean locked;

    public static void startTimer(ScratchActivity activity) {
        activity.binding.button.setEnabled(false);
        activity.binding.button.setAlpha(0.7f);
        activity.locked = true;

        new ButtonCountdownTimer(activity, activity.timerSeconds * 1000L, 0).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ScratchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        binding.hint.setText(AppConfig.title.isEmpty() ? getString(2131886444) : AppConfig.title);

        ThemeHelper.apply(context, binding.root);

        loadingDialog = AppHelper.createLoadingDialog(context);

        App.storage.load();

        App.storage.listener = new AdCloseListener(this, 7);
        counterText = binding.subtitle;

        ((ApiService) RetrofitProvider.getClient(this).b())
                .Api(AppHelper.createRequest("3", "", "", "", "", 4, 3, App.preferences.getDeviceId(), spinsLeft))
                .i(new OfferCallback(this, 6));

        if (DensityUtils.isBlocked()) {
            AppHelper.showBlockedDialog(context);
        }

        ((ScratchView) binding.scratchView).setRevealListener(new ScratchView.b_2() {});
        binding.button.setOnClickListener(new T_2(this, 19));
        ((RelativeLayout) binding.backLayout).setOnClickListener(new d_2(this, 11));
    }

    @Override
    public final void onBackPressed() {
        if (locked) {
            AppHelper.showMessage(context, "warning", getString(2131886492));
            return;
        }

        App.session.show(context);
        super.onBackPressed();
    }

    public final void requestScratch() {
        loadingDialog.show();

        ((ApiService) RetrofitProvider.getClient(this).b())
                .Api(AppHelper.createRequest("3", "", "", "", "", 8, userId, App.preferences.getDeviceId(), spinsLeft))
                .i(new f_2<SpinStatus>() {
                    @Override
                    public final void d(e5.d_2<SpinStatus> call, Throwable t) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public final void e(e5.d_2<SpinStatus> call, B_2<SpinStatus> response) {
                        loadingDialog.dismiss();
                        if (response.a.c()) {
                            SpinStatus status = (SpinStatus) response.b;
                            if (status.getCode() == 201) {
                                App.preferences.putString("wallet", status.getBalance());
                                AppHelper.showMessage(context, "success", status.getMsg());
                                if (spinsLeft > 0) {
                                    spinsLeft--;
                                    counterText.setText("" + spinsLeft);
                                } else {
                                    counterText.setText("" + spinsLeft);
                                }
                                startTimer(ScratchActivity.this);
                                return;
                            }
                        }
                        AppHelper.showMessage(context, "warning", ((SpinStatus) response.b).getMsg());
                    }
                });
    }
}
