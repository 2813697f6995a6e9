/*
 * Handles the reply to a Retrofit request for a ConfigResponse started from an OfferPagerAdapter
 * page. Either outcome first dismisses the adapter's dialog if it is showing. When the HTTP call
 * succeeds and the body reports success 1, the first spin entry is stored in AppConfig.callback
 * and SpinActivity is started from the page view's context.
 */
package app.adapter;

import android.content.Intent;

import com.app.clutch_coin.callback.ConfigResponse;
import com.app.clutch_coin.ui.activity.SpinActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.session.AppConfig;

public final class SpinRequestCallback implements Callback<ConfigResponse> {

    public final OfferPagerAdapter.OfferPageHolder holder;
    public final OfferPagerAdapter owner;

    public SpinRequestCallback(OfferPagerAdapter adapter, OfferPagerAdapter.OfferPageHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable th) {
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
        // Any exception, such as a null body or an empty spin list, is swallowed, so the current
        // screen simply stays in place.
        try {
            okhttp3.Response rawResponse = response.raw();
            if (rawResponse.isSuccessful() && response.body().getSuccess() == 1) {
                ConfigResponse.SpinConfig spinConfig = (ConfigResponse.SpinConfig) response.body().getSpin().get(0);
                // Stored before startActivity, so the value is already set when the new activity
                // is created.
                AppConfig.callback = spinConfig;
                Intent intent = new Intent(holder.pageView.getContext(), SpinActivity.class);
                holder.pageView.getContext().startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
