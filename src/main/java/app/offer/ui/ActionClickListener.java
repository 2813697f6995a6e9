package app.offer.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.SpinStatus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.network.ApiService;
import app.network.RetrofitProvider;
import media.AnimatedImage;
import network.Call;
import util.AppHelper;

/**
 * Click handler for the profile: mode 0 refreshes the wallet balance, any other mode opens the
 * profile editor.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileFragment owner;

    public ActionClickListener(ProfileFragment fragment, int offerList) {
        mode = offerList;
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            // Disabled so repeated taps cannot start overlapping requests; it is not re-enabled
            // here.
            owner.binding.icon.setEnabled(false);
            RequestManager requestManager = Glide.with(owner.requireActivity());
            Context context = requestManager.b;
            Glide glide = requestManager.a;

            // Loads an animated image into the icon while the request runs.
            new RequestBuilder<>(glide, requestManager, AnimatedImage.class, context)
                    .apply(RequestManager.m)
                    .y()
                    .into(owner.binding.icon);

            ApiService service = (ApiService) RetrofitProvider.getRetrofit(owner.getActivity()).create();
            // Only the numeric arguments and user id vary here; the text fields are empty.
            Call<SpinStatus> call = service.ApiUser(AppHelper.createRequest("", "",
                    "", "", "",
                    15, 0, App.preferences.getUserId(), 1));

            call.enqueue(new WalletCallback(owner));

        } else {
            Fragment fragment = owner;
            ProfileEditFragment editFragment = new ProfileEditFragment();
            FragmentManager fragmentManager = fragment.getFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Replaces the content container and is put on the back stack, so Back returns to the
            // profile.
            transaction.e(editFragment, R.id.content);
            transaction.c();
            transaction.g(false);
        }
    }
}
