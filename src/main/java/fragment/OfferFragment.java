/*
 * Builds the home tab from one inflated binding and one ApiService. Banners and the first
 * offer-wall page are requested as soon as the view is created. Each scroll step then calls
 * loadMore, which asks for the next page only at the list's end and only after the previous page
 * added rows. The shared Constants.loading flag and the page/rowsAtLastPage pair decide when that
 * happens. The claim button shows progressDialog before the check-in call, and dismissProgress is
 * the static way to close it again.
 */
package fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.ClaimBonus;
import com.app.clutch_coin.ui.activity.HotOfferActivity;
import com.app.clutch_coin.ui.activity.MathQuiz;
import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;

import app.adapter.OfferAdapter;
import app.core.NotificationParams;
import app.core.ProviderAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.session.Constants;
import app.ui.ResponseHandler;
import layouts.OfferHomeBinding;
import retrofit2.Call;
import util.AppHelper;

/**
 * The home: the banner slider, the daily reward, the way to the hot offers and the offer wall,
 * whose next page is asked for when the list is scrolled to its end.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OfferFragment extends Fragment {

    public OfferHomeBinding binding;
    public OfferAdapter adapter;
    public FragmentActivity hostActivity;
    public Dialog progressDialog;
    public ApiService service;
    /** The last page of the offer wall asked for, and how many rows the list had then. */
    public int page = 1;
    public int rowsAtLastPage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OfferHomeBinding.inflate(inflater, container);
        hostActivity = requireActivity();
        progressDialog = AppHelper.createLoadingDialog(hostActivity);
        // Built once per view from the host activity and reused by loadMore for every later page.
        service = RetrofitProvider.getRetrofit(hostActivity).create(ApiService.class);

        ((Call) service.getBanners()).enqueue(new ResponseHandler(8, binding.slider, this));

        adapter = new OfferAdapter(Constants.offerWall, hostActivity);
        binding.offerList.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.offerList.setAdapter(adapter);
        // Set before the first page is requested. loadMore stays idle until this flag is set back
        // to false, so no second request starts in the meantime.
        Constants.loading = true;
        ((Call) service.getOfferWall(page)).enqueue(new ProviderAdapter(this, 0));
        binding.offerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, including small ones mid-list, and loadMore's guards
                // decide whether anything is sent.
                loadMore();
            }
        });

        binding.claimButton.setOnClickListener(view -> {
            progressDialog.show();
            ((Call) service.dailyCheckin()).enqueue(new NotificationParams(this, 7));
        });
        binding.hotOffers.setOnClickListener(view -> startActivity(new Intent(hostActivity, HotOfferActivity.class)));
        // The earning games open from the home.
        int[] games = {R.id.game_spin, R.id.game_scratch, R.id.game_quiz, R.id.game_bonus};
        // screens[i] opens from games[i], so both arrays must keep the same order and length.
        Class<?>[] screens = {SpinActivity.class, ScratchActivity.class, MathQuiz.class, ClaimBonus.class};
        for (int i = 0; i < games.length; i++) {
            // i is not effectively final, so the lambda captures this per-iteration copy of the
            // screen class instead.
            Class<?> screen = screens[i];
            binding.root.findViewById(games[i]).setOnClickListener(view -> startActivity(new Intent(hostActivity, screen)));
        }
        return binding.root;
    }

    /** At the end of the list, asks for the next page once the last one has added rows. */
    public void loadMore() {
        // Returns while a request is flagged as loading, while the list can still scroll down
        // (direction 1), or when the last page added no rows. Example: page 1 gave 20 rows and
        // rowsAtLastPage is 0. Since 20 > 0, page 2 is requested and rowsAtLastPage becomes 20. If
        // page 2 adds nothing, the count stays at 20 <= 20 and paging stops.
        if (Constants.loading || binding.offerList.canScrollVertically(1)
                || adapter.getItemCount() <= rowsAtLastPage) {
            return;
        }
        // Recorded before the request, so further scroll events at the end see an unchanged count
        // and do not ask for the same page again.
        rowsAtLastPage = adapter.getItemCount();
        page++;
        ((Call) service.getOfferWall(page)).enqueue(new NotificationParams(this, 0));
    }

    // Static so that code holding the fragment can close the loading dialog the claim button
    // shows. Does nothing when the dialog is already hidden.
    public static void dismissProgress(OfferFragment fragment) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
