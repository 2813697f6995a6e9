package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.BannerResponse;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.app.clutch_coin.ui.activity.WeburlActivity;

import e5.D;

import fragment.ReferFragment;
import fragment.VideoOfferFragment;

import app.network.ApiService;
import app.network.RetrofitProvider;

import app.session.AppConfig;
import util.AppHelper;

import java.util.Objects;

/**
 * Handles a tap on an offer banner by the banner's onclick value: link, spin, video, web or refer;
 * any other value does nothing.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final BannerResponse.BannerItem item;
    public final OfferPagerAdapter.OfferPageHolder holder;
    public final OfferPagerAdapter owner;

    public ActionClickListener(OfferPagerAdapter adapter, BannerResponse.BannerItem bannerItem, OfferPagerAdapter.OfferPageHolder holder) {
        this.owner = adapter;
        this.item = bannerItem;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A null onclick value throws here, since equals is called on it.
        String onClick = ((BannerResponse.BannerItem) item).getOnclick();

        if (onClick.equals("link")) {
            // A malformed link or no app to open it is swallowed, so the tap does nothing.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getLink()));
                holder.pageView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        } else if (onClick.equals("spin")) {
            // The dialog is stored on the adapter so the request callback can close it.
            owner.dialog = AppHelper.createLoadingDialog(owner.activity);
            // The spin settings are fetched once and then kept in AppConfig
            if (AppConfig.callback == null) {
                owner.dialog.show();

                D retrofit = RetrofitProvider.getRetrofit(owner.activity);
                Objects.requireNonNull(retrofit);
                ((ApiService) retrofit.b()).getSpin().enqueue(new SpinRequestCallback(owner, holder));
            } else {
                // Config already loaded, so the spin screen opens with no request.
                Intent intent2 = new Intent(holder.pageView.getContext(), SpinActivity.class);
                holder.pageView.getContext().startActivity(intent2);
            }
        } else if (onClick.equals("video")) {
            // The page view's context must be an AppCompatActivity for this cast to work.
            AppCompatActivity appCompatActivity = (AppCompatActivity) holder.pageView.getContext();
            VideoOfferFragment fragment = new VideoOfferFragment();
            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager);
            BackStackRecord beginTransaction = new BackStackRecord(fragmentManager);
            beginTransaction.e(fragment, R.id.fragment);
            // The video screen replaces the fragment container and is added to the back stack, so
            // Back returns to the previous screen.
            beginTransaction.c();
            beginTransaction.g(false);
        } else if (onClick.equals("web")) {
            Intent webIntent2 = new Intent(holder.pageView.getContext(), WeburlActivity.class);
            holder.pageView.getContext().startActivity(webIntent2);
        } else if (onClick.equals("refer")) {
            // Same swap as for video, with the refer screen instead.
            AppCompatActivity appCompatActivity2 = (AppCompatActivity) holder.pageView.getContext();
            ReferFragment fragment2 = new ReferFragment();
            FragmentManager fragmentManager2 = appCompatActivity2.getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager2);
            BackStackRecord beginTransaction2 = new BackStackRecord(fragmentManager2);
            beginTransaction2.e(fragment2, R.id.fragment);
            beginTransaction2.c();
            beginTransaction2.g(false);
        }
    }
}
