package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.app.clutch_coin.ui.activity.OtpVerification;

import app.adapter.BannerAdapter;

import com.app.clutch_coin.ui.activity.Splash;

/**
 * The app's click actions merged into one class; kind picks the action and how target is cast.
 */
public final class b_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                // Splash's message (no network, blocked device): OK closes the app.
                ((Splash) target).finishAffinity();
                break;
            case 3: {
                // A tap on a home item goes to the adapter's listener, when one is set.
                BannerAdapter.BannerHolder holder = (BannerAdapter.BannerHolder) target;
                if (holder.adapter.adHelper != null) {
                    holder.adapter.adHelper.onItemClick(view, holder.getAdapterPosition());
                }
                break;
            }
            case 10:
                // OK of the OTP screen's error dialog.
                ((OtpVerification) target).errorDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
