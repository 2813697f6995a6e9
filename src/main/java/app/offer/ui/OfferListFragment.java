/*
 * Shows the offers cached in Constants.items and opens the chosen one in OfferViewActivity. After
 * binding its views, it requests offers from the server only when fewer than six are cached;
 * otherwise it hides the progress bar and shows the cached rows. A click stores the row's position
 * in Constants.selectedPosition. On resume, if Constants.offerRemoved is set, it deletes the entry
 * at that position and clears the flag. The opened activity can therefore drop an offer from this
 * list through these two shared values.
 */
package app.offer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.OfferViewActivity;
import com.applovin.impl.T_2;

import app.adapter.MultiTypeAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.binding.ProgressPanelBinding;
import callbacks.RedeemCallback;
import app.ui.ResponseHandler;
import listener.OnItemClickListener;
import retrofit2.Call;
import app.session.Constants;
import viewbinding.ViewFinder;

/**
 * Lists the shared offers held in Constants.items and opens the chosen one; the list is
 * shared, so its contents outlive this fragment.
 */
public class OfferListFragment extends Fragment implements OnItemClickListener {

    public FragmentActivity activity;
    public ProgressPanelBinding binding;
    public MultiTypeAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131492956, null, false);
        // Holds the id being looked up, so that the exception at the end names the first view that
        // was not found.
        int missingId = 2131296400;
        RelativeLayout content = (RelativeLayout) ViewFinder.findChildViewById(2131296400, view);
        if (content != null) {
            missingId = 2131296693;
            // This view is only checked for presence; it is not stored.
            if ((RelativeLayout) ViewFinder.findChildViewById(2131296693, view) != null) {
                missingId = 2131296838;
                View progressPanel = ViewFinder.findChildViewById(2131296838, view);
                if (progressPanel != null) {
                    ResponseHandler.bind(progressPanel);
                    missingId = 2131296874;
                    ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(2131296874, view);
                    if (progress != null) {
                        missingId = 2131296907;
                        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(2131296907, view);
                        if (list != null) {
                            missingId = 2131297085;
                            if ((TextView) ViewFinder.findChildViewById(2131297085, view) != null) {
                                missingId = 2131297207;
                                TextView message = (TextView) ViewFinder.findChildViewById(2131297207, view);
                                if (message != null) {
                                    // Later code reads these views through the binding's fields
                                    // with casts, so the constructor's argument order and those
                                    // casts must stay in step.
                                    binding = new ProgressPanelBinding((RelativeLayout) view, content, progress, list, message);
                                    activity = requireActivity();

                                    // Making the view focusable in touch mode and giving it focus
                                    // lets the key listener attached next receive key events.
                                    binding.message.setFocusableInTouchMode(true);
                                    binding.message.requestFocus();
                                    binding.message.setOnKeyListener(new FragmentKeyListener(this, 0));

                                    binding.root.setOnClickListener(new T_2(this, 21));

                                    ((RecyclerView) binding.detailView).setLayoutManager(new LinearLayoutManager(activity));
                                    // The adapter works over the shared Constants.items, so rows
                                    // loaded on an earlier visit show at once.
                                    adapter = new MultiTypeAdapter(Constants.items, activity, 0);
                                    adapter.onItemClickListener = this;
                                    ((RecyclerView) binding.detailView).setAdapter(adapter);

                                    // With 4 cached offers a new request is sent; with 6 or more
                                    // the cache is reused and no request is made.
                                    if (Constants.items.size() < 6) {
                                        ApiService service = RetrofitProvider.getRetrofit(activity).create(ApiService.class);

                                        // Load the offers for the current user from the server
                                        Call call = service.getCpiOffer(Constants.userId);

                                        // The RedeemCallback is given this fragment and the code
                                        // 9.
                                        call.enqueue(new RedeemCallback(OfferListFragment.this, 9));
                                    } else {
                                        ((ProgressBar) binding.content).setVisibility(View.GONE);
                                        // With no request pending, the cached rows are drawn right
                                        // away.
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Function to handle the click event of the button
                                    ((RelativeLayout) binding.progress)
                                            .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 16));

                                    // Return the view of the layout
                                    return binding.message;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is kept so that onResume can remove this same entry if the opened offer is
        // marked as removed.
        Constants.selectedPosition = position;
        startActivity(new Intent(activity, OfferViewActivity.class));
    }


    public final void addFragment(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        // The fragment replaces the content container without a back stack entry, so Back does not
        // return to this list.
        manager.beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared after one removal, so a later resume does not remove a second entry.
        if (Constants.offerRemoved) {
            // remove(int) deletes by index, so this relies on the list keeping its order between
            // the click and the resume.
            Constants.items.remove(Constants.selectedPosition);
            adapter.notifyDataSetChanged();
            Constants.offerRemoved = false;
        }
    }
}
