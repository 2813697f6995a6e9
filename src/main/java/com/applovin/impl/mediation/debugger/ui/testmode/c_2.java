package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.callback.OtpVerifyCallback;

/**
 * The app's click actions merged into one class; kind picks the action and how target is cast.
 */
public final class c_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                // Close icon of the new-password dialog.
                ((OtpVerifyCallback) target).otpActivity.loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
