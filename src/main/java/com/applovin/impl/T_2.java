/*
 * Click listener holding one target and an int kind. onClick switches on kind and casts target to
 * the type that action expects, then forwards the tap to a list owner, opens a screen or fragment,
 * or starts a request. Row kinds 7, 8 and 9 read the row's position from the ViewHolder at click
 * time, so the tap matches the row's current place. A target of the wrong type throws
 * ClassCastException, and an unknown kind does nothing.
 */
package com.applovin.impl;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.OtpVerification;
import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;
import com.app.clutch_coin.ui.activity.ScratchActivity;

import app.adapter.MixedFeedAdapter;
import app.adapter.MultiTypeAdapter;
import app.adapter.WithdrawAdapter;
import app.callback.ActivityCallbackRouter;
import app.callback.OtpVerifyCallback;
import app.callback.ScratchAdCallback;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.offer.ui.FragmentKeyListener;
import app.offer.ui.OfferListFragment;
import app.offer.ui.OfferTabsFragment;
import app.offer.ui.ProfileFragment;
import util.AppHelper;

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
            case 7: {
                // An offer row: the list's screen is told which one was tapped.
                MultiTypeAdapter.ListHolder holder = (MultiTypeAdapter.ListHolder) target;
                // getBindingAdapter can return null for a holder no longer bound, hence the check.
                // getAdapterPosition may return NO_POSITION (-1) while a layout update is pending.
                MultiTypeAdapter adapter = (MultiTypeAdapter) holder.getBindingAdapter();
                if (adapter != null && adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(holder.getAdapterPosition(), view);
                }
                break;
            }
            case 16: {
                // Continue of a pending offer: the offer opens again to carry on with it.
                PendingOfferViewActivity activity = (PendingOfferViewActivity) target;
                AppHelper.openUrl(activity, activity.offer.getUrl());
                break;
            }
            case 21:
                // The history link of the offer list opens the history tabs over it.
                ((OfferListFragment) target).addFragment(new OfferTabsFragment());
                break;
            case 22:
                // Back arrow of the offer history tabs.
                FragmentKeyListener.close((OfferTabsFragment) target);
                break;
            case 19: {
                // Claim button of the scratch card: once the card is scratched open, the user is
                // asked to watch the ad that pays its prize.
                ScratchActivity activity = (ScratchActivity) target;
                // A userId of 0 is read as not scratched yet and only gets the warning; any other
                // value opens the ad dialog with ScratchAdCallback.
                if (activity.userId == 0) {
                    AppHelper.showMessage(activity, "warning", activity.getString(R.string.scratch_first));
                } else {
                    App.storage.showAdDialog(activity, new ScratchAdCallback(activity));
                }
                break;
            }
            case 15: {
                // Confirm button of the new-password dialog: both fields must hold the same
                // password, which is sent with the verified code.
                OtpVerification activity = ((OtpVerifyCallback) target).otpActivity;
                // The field named errorText holds the new password and inputText holds its
                // confirmation; both must be EditText views or the casts throw.
                EditText passwordField = (EditText) activity.dialogBinding.errorText;
                EditText confirmField = (EditText) activity.dialogBinding.inputText;
                String password = passwordField.getText().toString().trim();
                // Both values are trimmed before they are checked, so " abc " matches "abc", a
                // password of spaces counts as empty, and the trimmed text is what gets sent.
                if (password.isEmpty()) {
                    passwordField.setError(activity.getString(R.string.error_password_field));
                } else if (!password.equals(confirmField.getText().toString().trim())) {
                    confirmField.setError(activity.getString(R.string.error_password_match));
                } else {
                    // The email and the pin entry's text go with the new password; the reply goes
                    // to ActivityCallbackRouter kind 2 with this activity.
                    activity.progressDialog.show();
                    RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                            .resetPassword(activity.email, String.valueOf(activity.pinEntry.getText()), password)
                            .enqueue(new ActivityCallbackRouter(activity, 2));
                }
                break;
            }
            // The tap goes to the WithdrawActivity the adapter holds, with the row's current
            // position.
            case 8: {
                // A redeem option tile: the withdraw screen opens its input dialog for it.
                WithdrawAdapter.WithdrawItemHolder holder = (WithdrawAdapter.WithdrawItemHolder) target;
                ((WithdrawAdapter) holder.getBindingAdapter()).withdrawActivity.onItemClick(holder.getAdapterPosition(), view);
                break;
            }
            case 23:
                // Profile header row of page 0 (redeem requests).
                ((ProfileFragment) target).viewPager.setCurrentItem(0);
                break;
            case 9: {
                // An offer row of the offer feed: the feed's owner opens it.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                // The feed's owner is reached through the adapter's clickListener; the position is
                // read at the moment of the click.
                MixedFeedAdapter adapter = (MixedFeedAdapter) holder.getBindingAdapter();
                adapter.clickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            }
            default:
                break;
        }
    }
}
