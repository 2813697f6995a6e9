/*
 * Handles clicks on the profile screen in one of two modes, chosen when the listener is built.
 * Mode 0 refreshes the wallet balance from the server, and any other mode opens the profile edit
 * screen. In refresh mode it first disables the header icon and plays an animated GIF on it. It
 * then enqueues the request, and WalletCallback writes the result back into the same owner's
 * binding, so that binding must already be set when a click arrives.
 */
package app.offer.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.network.ApiService;
import app.network.RetrofitProvider;
import retrofit2.Call;
import util.AppHelper;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileFragment owner;

    public ActionClickListener(ProfileFragment fragment, int offerList) {
        mode = offerList;
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects the refresh path; every other value falls through to the edit-screen
        // branch.
        if (mode == 0) {
            // Disabling the icon blocks a second refresh while this one is in flight; this class
            // never re-enables it.
            owner.binding.headerIcon.setEnabled(false);
            RequestManager requestManager = Glide.with(owner.requireActivity());

            requestManager.asGif()
                    .load(R.raw.refresh_anim)
                    .into(owner.binding.headerIcon);

            ApiService service = RetrofitProvider.getRetrofit(owner.getActivity()).create(ApiService.class);
            // The request carries the user id stored in preferences, and the SpinStatus reply is
            // handed to WalletCallback.
            Call<SpinStatus> call = service.ApiUser(AppHelper.createRequest("", "",
                    "", "", "",
                    15, 0, App.preferences.getUserId(), 1));

            call.enqueue(new WalletCallback(owner));

        } else {
            Fragment fragment = owner;
            ProfileEditFragment editFragment = new ProfileEditFragment();
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, editFragment);
            // With the back stack entry, Back pops the edit screen and brings the profile fragment
            // back.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
