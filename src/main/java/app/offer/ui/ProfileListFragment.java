/*
 * Base for profile pages that show OfferDetail rows fetched by one Retrofit call. Subclasses
 * supply the adapter mode and build the call. onCreateView wires a RecyclerView to the shared
 * items list, and every onResume sends the call again with this fragment as its callback.
 * onResponse replaces the rows and sets the progress and empty views, while onFailure keeps the
 * rows already shown. The view fields must be set by onCreateView before resume runs.
 */
package app.offer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferDetail;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A profile page listing the user's rows from one call, in one MultiTypeAdapter mode. It loads
 * again each time it resumes.
 */
public abstract class ProfileListFragment extends Fragment implements Callback<List<OfferDetail>> {

    public FragmentActivity activity;
    /**
     * The adapter holds this same list object, so it is changed in place and never replaced;
     * notifyDataSetChanged then redraws the rows.
     */
    public final ArrayList<OfferDetail> items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public View progress;
    public View emptyText;

    /** The MultiTypeAdapter mode of the rows. */
    abstract int mode();

    /**
     * Builds the call for this page's rows; it is enqueued on every resume with this fragment as
     * the callback.
     */
    abstract Call<List<OfferDetail>> request(ApiService service);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_list, container, false);
        activity = requireActivity();
        progress = view.findViewById(R.id.progress_bar);
        emptyText = view.findViewById(R.id.tv);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the list itself rather than a copy, which is why items is final and
        // filled in place.
        adapter = new MultiTypeAdapter(items, activity, mode());
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /** Loads the rows again; the answer replaces the rows shown. */
    public void resume() {
        progress.setVisibility(View.VISIBLE);
        // A new ApiService is made from the provider on every load; enqueue runs the call in the
        // background and delivers the answer to onResponse or onFailure.
        request(RetrofitProvider.getRetrofit(activity).create(ApiService.class)).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<OfferDetail>> call, Response<List<OfferDetail>> response) {
        progress.setVisibility(View.GONE);
        // Rows are cleared before the success check, so a failed answer or a null body leaves an
        // empty list rather than stale rows; for example, a 500 answer shows the empty text.
        items.clear();
        if (response.isSuccessful() && response.body() != null) {
            items.addAll(response.body());
        }
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<List<OfferDetail>> call, Throwable t) {
        progress.setVisibility(View.GONE);
        // Unlike onResponse, this does not clear items, so rows from an earlier load stay on
        // screen and the empty text appears only if there were none.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
