package com.applovin.impl;

import android.view.View;

import android.widget.EditText;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.OtpVerification;

import app.callback.ActivityCallbackRouter;
import app.callback.OtpVerifyCallback;
import app.network.ApiService;
import app.network.RetrofitProvider;

/**
 * The app's click actions merged into one class; kind picks the action and how target is cast.
 */
public final class T_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public T_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15: {
                // Confirm button of the new-password dialog: both fields must hold the same
                // password, which is sent with the verified code.
                OtpVerification activity = ((OtpVerifyCallback) target).otpActivity;
                EditText passwordField = (EditText) activity.dialogBinding.errorText;
                EditText confirmField = (EditText) activity.dialogBinding.inputText;
                String password = passwordField.getText().toString().trim();
                if (password.isEmpty()) {
                    passwordField.setError(activity.getString(R.string.error_password_field));
                } else if (!password.equals(confirmField.getText().toString().trim())) {
                    confirmField.setError(activity.getString(R.string.error_password_match));
                } else {
                    activity.progressDialog.show();
                    RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                            .resetPassword(activity.email, String.valueOf(activity.pinEntry.getText()), password)
                            .enqueue(new ActivityCallbackRouter(activity, 2));
                }
                break;
            }
            default:
                break;
        }
    }
}
