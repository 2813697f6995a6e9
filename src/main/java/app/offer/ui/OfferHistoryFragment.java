/*
 * Shows one tab of the user's offer history, selected by a type string given to the constructor;
 * OfferTabsFragment passes "0" and "1". onCreateView finds the required views and throws with the
 * name of the first one missing. It then puts an adapter over the items list and enqueues a
 * history request for this type, with a ProviderAdapter callback that is given this fragment. A
 * tapped row is stored in Constants.currentCallback before the detail activity starts, so that
 * activity gets the offer through shared state, not through the intent.
 */
package app.offer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.callback.OfferDetail;
import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.MultiTypeAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.binding.ListHolderBinding;
import app.ui.ResponseHandler;
import app.core.ProviderAdapter;
import listener.OnItemClickListener;
import retrofit2.Call;
import retrofit2.Retrofit;
import app.session.Constants;
import viewbinding.ViewFinder;

public final class OfferHistoryFragment extends Fragment implements OnItemClickListener {

    /**
     * This is null when the system recreates the fragment through the no-arg constructor;
     * onCreateView then restores it from the saved state.
     */
    public String offerType;
    public ListHolderBinding binding;
    public FragmentActivity activity;
    public MultiTypeAdapter adapter;
    /**
     * The adapter gets this same list instance, and onItemClick casts its entries to OfferDetail,
     * so every entry must be an OfferDetail.
     */
    public final ArrayList items = new ArrayList<>();

    public OfferHistoryFragment() {
    }

    public OfferHistoryFragment(String offerType) {
        this.offerType = offerType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a copy rebuilt through the no-arg constructor still knows which history
        // tab it shows.
        outState.putString("offerType", offerType);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A type set by the constructor wins; the saved value is read only when the field is still
        // null.
        if (offerType == null && savedInstanceState != null) {
            offerType = savedInstanceState.getString("offerType");
        }
        View view = getLayoutInflater().inflate(2131492958, null, false);
        // Holds the id being looked up, so that the exception at the end names the first view that
        // was not found.
        int missingId = 2131296838;
        View progressView = ViewFinder.findChildViewById(2131296838, view);
        if (progressView != null) {
            ResponseHandler progressPanel = ResponseHandler.bind(progressView);
            missingId = 2131296907;
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(2131296907, view);
            if (list != null) {
                missingId = 2131296982;
                LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(2131296982, view);
                if (emptyLayout != null) {
                    binding = new ListHolderBinding((FrameLayout) view, progressPanel, list, emptyLayout);
                    activity = requireActivity();

                    adapter = new MultiTypeAdapter(items, getActivity(), 0);
                    adapter.onItemClickListener = this;
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    binding.recyclerView.setAdapter(adapter);
                    // Refreshes rows already held in items, for example when the view is rebuilt
                    // for the same fragment instance.
                    adapter.notifyDataSetChanged();

                    Retrofit client = RetrofitProvider.getRetrofit(activity);
                    // Fails at once with a NullPointerException if no Retrofit client is returned,
                    // before any request is built.
                    Objects.requireNonNull(client);
                    ApiService service = client.create(ApiService.class);

                    // Load the offer history of this tab's type for the current user
                    Call call = service.getOfferHistory(Constants.userId, offerType);

                    call.enqueue(new ProviderAdapter(OfferHistoryFragment.this, 6));

                    // Return the view of the layout
                    return binding.rootView;
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId still holds that
        // view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position indexes items directly, so the adapter's rows must stay in the same order
        // as the list.
        Constants.currentCallback = (OfferDetail) items.get(position);
        startActivity(new Intent(activity, PendingOfferViewActivity.class).putExtra("progress", "true"));
    }
}
