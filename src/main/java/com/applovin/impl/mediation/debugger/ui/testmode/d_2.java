package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.app.clutch_coin.ui.activity.OtpVerification;

import app.callback.OtpVerifyCallback;
import app.network.ApiService;
import app.network.RetrofitProvider;

/**
 * The app's click actions merged into one class; kind picks the action and how target is cast.
 */
public final class d_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                // Verify button of the OTP screen: the typed code is checked for the email it was
                // sent to.
                OtpVerification activity = (OtpVerification) target;
                activity.progressDialog.show();
                RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                        .verifyOtp(activity.email, String.valueOf(activity.pinEntry.getText()))
                        .enqueue(new OtpVerifyCallback(activity));
                break;
            }
            default:
                break;
        }
    }
}
