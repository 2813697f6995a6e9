/*
 * Click listener holding one target and an int kind. Each case casts target to the screen it
 * belongs to and closes a dialog, finishes a screen, switches a profile page or starts the next
 * screen. Kinds 12 and 18 dismiss their dialog before finishing, so no dialog stays attached to a
 * finishing activity. c_2 kind 11 reuses kind 12 of this class.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.view.View;

import com.app.clutch_coin.ui.activity.CompleteOfferActivity;
import com.app.clutch_coin.ui.activity.OtpVerification;
import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import com.app.clutch_coin.ui.activity.Splash;
import com.app.clutch_coin.ui.activity.WeburlActivity;
import com.app.clutch_coin.ui.activity.WithdrawActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;

import app.adapter.BannerAdapter;
import app.offer.ui.ProfileFragment;
import app.session.Constants;

/**
 * The app's click actions merged into one class; kind picks the action and how target is cast.
 */
public final class b_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Same (target, kind) shape as c_2, d_2 and T_2, which lets c_2 build one of these and call
     * its onClick directly.
     */
    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                // Upload proof of a pending offer (shown when opened from the history).
                PendingOfferViewActivity activity = (PendingOfferViewActivity) target;
                // The offer travels through the static Constants.currentCallback rather than an
                // intent extra, so it is set before the next screen starts.
                Constants.currentCallback = activity.offer;
                activity.startActivity(new Intent(activity, CompleteOfferActivity.class));
                break;
            }
            case 15:
                // Splash's message (no network, blocked device): OK closes the app.
                ((Splash) target).finishAffinity();
                break;
            case 3: {
                // A tap on a home item goes to the adapter's listener, when one is set.
                BannerAdapter.BannerHolder holder = (BannerAdapter.BannerHolder) target;
                // adHelper is null when no listener was set, and the tap is then ignored; the
                // position is read at click time.
                if (holder.adapter.adHelper != null) {
                    holder.adapter.adHelper.onItemClick(holder.getAdapterPosition(), view);
                }
                break;
            }
            case 10:
                // OK of the OTP screen's error dialog.
                ((OtpVerification) target).errorDialog.dismiss();
                break;
            case 17:
                // OK of the withdraw screen's message dialog.
                ((WithdrawActivity) target).messageDialog.dismiss();
                break;
            case 20:
                // Profile header row of page 2 (profile info).
                ((ProfileFragment) target).viewPager.setCurrentItem(2);
                break;
            case 16:
                // Back arrow of the web offers list.
                ((WeburlActivity) target).onBackPressed();
                break;
            case 18: {
                // The video's result dialog closes and the player screen goes with it.
                YTVideoActivity video = (YTVideoActivity) target;
                video.resultDialog.dismiss();
                video.finish();
                break;
            }
            case 12: {
                // The play-time result dialog closes and the play screen goes with it.
                PlayTimeActivity play = (PlayTimeActivity) target;
                play.timeUpDialog.dismiss();
                play.finish();
                break;
            }
            default:
                break;
        }
    }
}
