/*
 * Pages through banner items in a pager, using RecyclingPagerAdapter's holder pattern so page
 * views can be reused. onCreateViewHolder inflates the slider layout and keeps the root view and
 * image on the holder. onBindViewHolder loads the banner from UrlConstants.imagesUrl with Glide
 * and sets an ActionClickListener built from the adapter, the item and the holder. The dialog
 * field is shared with SpinRequestCallback, which dismisses it when its request finishes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.BannerResponse;
import com.bumptech.glide.Glide;

import app.network.UrlConstants;

import pager.RecyclingPagerAdapter;

import java.util.List;

public final class OfferPagerAdapter extends RecyclingPagerAdapter<OfferPagerAdapter.OfferPageHolder> {

    public final List<BannerResponse.BannerItem> items;
    public final FragmentActivity activity;
    /**
     * Dialog that SpinRequestCallback dismisses if it is showing; the callback reads it without a
     * null check, so it must be set before such a request is made.
     */
    public AlertDialog dialog;

    public OfferPagerAdapter(FragmentActivity activity, List items) {
        this.activity = activity;
        // The list is kept by reference, so later changes to it need another notify before the
        // pager shows them.
        this.items = items;
        notifyDataSetChanged();
    }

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

    @Override
    public OfferPageHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false);
        OfferPageHolder holder = new OfferPageHolder(view);
        holder.pageView = view;
        holder.pageImage = view.findViewById(R.id.image);
        return holder;
    }

    /**
     * Shows the banner image and routes a tap by the banner's onclick value.
     */
    @Override
    public void onBindViewHolder(OfferPageHolder holder, int position) {
        BannerResponse.BannerItem item = items.get(position);
        Glide.with(holder.pageView.getContext()).load(UrlConstants.imagesUrl + item.getBanner()).into(holder.pageImage);
        holder.pageView.setOnClickListener(new ActionClickListener(this, item, holder));
    }
}
