/*
 * Click listener holding one target and an int kind. Each case casts target to its screen and
 * fires one action: opening an offer wall row, a back action, switching a profile page or sending
 * the OTP check. The back arrows of the scratch, spin and video screens call onBackPressed, so
 * they take the same path as the system back key. The offer list closes through
 * FragmentKeyListener.close.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.app.clutch_coin.ui.activity.OtpVerification;
import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;

import app.adapter.OfferAdapter;
import app.callback.OtpVerifyCallback;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.offer.ui.FragmentKeyListener;
import app.offer.ui.OfferListFragment;
import app.offer.ui.ProfileFragment;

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
            case 5:
                // A row of the offer wall: the provider's wall opens for this user.
                ((OfferAdapter.OfferHolder) target).open();
                break;
            case 16:
                // Back arrow of the offer list.
                FragmentKeyListener.close((OfferListFragment) target);
                break;
            case 11:
                // Back arrow of the scratch screen: the same guard as the back key.
                ((ScratchActivity) target).onBackPressed();
                break;
            case 12:
                // Back arrow of the spin screen.
                ((SpinActivity) target).onBackPressed();
                break;
            case 9: {
                // Verify button of the OTP screen: the typed code is checked for the email it was
                // sent to.
                OtpVerification activity = (OtpVerification) target;
                // The progress dialog shows before the request. No input is checked here, so the
                // pin entry's text is sent as typed, even when empty. The reply goes to an
                // OtpVerifyCallback built on this activity.
                activity.progressDialog.show();
                RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                        .verifyOtp(activity.email, String.valueOf(activity.pinEntry.getText()))
                        .enqueue(new OtpVerifyCallback(activity));
                break;
            }
            case 17:
                // Profile header row of page 1 (completed offers).
                ((ProfileFragment) target).viewPager.setCurrentItem(1);
                break;
            case 13:
                // Back arrow of the video player.
                ((YTVideoActivity) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
