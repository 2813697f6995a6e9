package com.applovin.impl.mediation.debugger.ui.testmode;

import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;
import android.view.View;
import listener.OnItemClickListener;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import app.adapter.MixedFeedAdapter;

import app.callback.OtpVerifyCallback;

import com.app.clutch_coin.ui.activity.WithdrawActivity;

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
            case 4: {
                // A coin row of the offer feed: the feed's owner opens it.
                MixedFeedAdapter.FeedImageHolder holder = (MixedFeedAdapter.FeedImageHolder) target;
                MixedFeedAdapter adapter = (MixedFeedAdapter) holder.getBindingAdapter();
                ((OnItemClickListener) adapter.cachedAd).onItemClick(holder.getAdapterPosition(), view);
                break;
            }
            case 11: {
                // OK of the play-time result: the dialog closes and the play screen goes with it.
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
