/*
 * Fills the offer screen's list from a Retrofit response: a successful, non-empty body becomes a
 * MultiTypeAdapter in a vertical LinearLayoutManager, and any other response hides the list
 * layout. Failures are only printed to standard output.
 */
package app.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.app.clutch_coin.callback.OfferDetail;
import com.app.clutch_coin.ui.activity.OfferViewActivity;

import java.util.List;

public final class OfferListCallback implements Callback<List<OfferDetail>> {

    public final OfferViewActivity offersActivity;

    public OfferListCallback(OfferViewActivity offersActivity) {
        this.offersActivity = offersActivity;
    }

    @Override
    public final void onFailure(Call<List<OfferDetail>> call, Throwable throwable) {
        // The list keeps whatever it showed before; no layout is hidden on failure.
        System.out.println("on_failure___" + throwable.getLocalizedMessage());
    }

    @Override
    public final void onResponse(Call<List<OfferDetail>> call, Response<List<OfferDetail>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().size() > 0) {
                // The adapter is built with 1, where the pending-offer screen passes 2 for the
                // same OfferDetail list.
                RecyclerView.Adapter adapter = new MultiTypeAdapter(response.body(), offersActivity.context, 1);
                offersActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(offersActivity.context));
                offersActivity.binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Reached for a null or empty body; an unsuccessful status reaches the same hiding
                // below.
                offersActivity.binding.listLayout.setVisibility(View.GONE);
            }
        } else {
            offersActivity.binding.listLayout.setVisibility(View.GONE);
        }
    }
}
