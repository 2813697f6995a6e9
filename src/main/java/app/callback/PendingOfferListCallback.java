/*
 * Fills the pending-offer screen from a Retrofit response: a successful, non-empty body is shown
 * through a MultiTypeAdapter in the tabs RecyclerView with a vertical LinearLayoutManager, and any
 * other response hides leftView. A failed call only prints its message.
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
import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;

import java.util.List;

public final class PendingOfferListCallback implements Callback<List<OfferDetail>> {
    public final PendingOfferViewActivity pendingActivity;

    public PendingOfferListCallback(PendingOfferViewActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onFailure(Call<List<OfferDetail>> call, Throwable throwable) {
        // Nothing on screen changes on failure; leftView stays visible.
        System.out.println("on_failure___" + throwable.getLocalizedMessage());
    }

    @Override
    public final void onResponse(Call<List<OfferDetail>> call, Response<List<OfferDetail>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().size() > 0) {
                // Built with 2, where the plain offer screen passes 1 for the same OfferDetail
                // list.
                RecyclerView.Adapter adapter = new MultiTypeAdapter(response.body(), pendingActivity.activity, 2);
                pendingActivity.binding.tabs.setLayoutManager(new LinearLayoutManager(pendingActivity.activity));
                pendingActivity.binding.tabs.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Covers a null or empty body; an unsuccessful status is handled the same way
                // below.
                pendingActivity.binding.leftView.setVisibility(View.GONE);
            }
        } else {
            pendingActivity.binding.leftView.setVisibility(View.GONE);
        }
    }
}
