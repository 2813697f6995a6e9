/*
 * Click listener holding one target and an int kind. Three kinds close a screen or dialog
 * directly. The other two pass the same target to another listener class with a different kind and
 * call its onClick.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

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
            case 10:
                // Back arrow of the pending offer view.
                ((PendingOfferViewActivity) target).finish();
                break;
            case 9:
                // Close icon of the new-password dialog.
                ((OtpVerifyCallback) target).otpActivity.loadingDialog.dismiss();
                break;
            case 13:
                // Close icon of the redeem input dialog.
                ((WithdrawActivity) target).inputDialog.dismiss();
                break;
            case 4:
                // A coin row of the offer feed: opened like its other rows.
                new com.applovin.impl.T_2(target, 9).onClick(view);
                break;
            case 11:
                // OK of the play-time result: closes like the dialog's first listener.
                new b_2(target, 12).onClick(view);
                break;
            default:
                break;
        }
    }
}
