package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.clutch_coin.callback.BannerResponse;

import pager.RecyclingPagerAdapter;

import java.util.List;

/**
 * Pages of offer banners; also holds the loading dialog that banner taps use.
 */
public final class OfferPagerAdapter extends RecyclingPagerAdapter<OfferPagerAdapter.OfferPageHolder> {

    public final List<BannerResponse.BannerItem> items;
    public final FragmentActivity activity;
    /**
     * Set by a spin tap and closed by the spin request callback.
     */
    public AlertDialog dialog;

    public OfferPagerAdapter(FragmentActivity activity, List items) {
        this.activity = activity;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holder for one page; both fields are assigned from outside the constructor.
     */
    public static final class OfferPageHolder extends RecyclingPagerAdapter.ViewHolder {

        public View pageView;
        public ImageView pageImage;

        public OfferPageHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
