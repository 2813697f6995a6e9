package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.http.ApiCall;
import app.http.ApiCallback;
import app.http.ApiResponse;

import com.app.clutch_coin.callback.OfferDetail;
import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;

import java.util.List;

/**
 * Same as the offer list, but in adapter mode 2 for pending offers.
 */
public final class PendingOfferListCallback implements ApiCallback<List<OfferDetail>> {
    public final PendingOfferViewActivity pendingActivity;

    public PendingOfferListCallback(PendingOfferViewActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onFailure(ApiCall<List<OfferDetail>> call, Throwable throwable) {
        // Failure only logs; the list stays visible.
        System.out.println("on_failure___" + throwable.getLocalizedMessage());
    }

    @Override
    public final void onResponse(ApiCall<List<OfferDetail>> call, ApiResponse<List<OfferDetail>> response) {
        if (response.raw.isSuccessful()) {
            if (response.body.size() > 0) {
                // Mode 2 selects the pending offer layout.
                RecyclerView.Adapter adapter = new MultiTypeAdapter(response.body, pendingActivity.context, 2);
                pendingActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(pendingActivity.context));
                pendingActivity.binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // 8 is View.GONE, which hides an empty list.
                pendingActivity.binding.listLayout.setVisibility(8);
            }
        } else {
            pendingActivity.binding.listLayout.setVisibility(8);
        }
    }
}
