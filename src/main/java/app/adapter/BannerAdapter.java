/*
 * Shows a list of HomeItem entries in a RecyclerView. Every row uses one of two layouts, and the
 * layout is picked once by the viewType given to the constructor, not per item. getItemViewType
 * reports that fixed mode, and onCreateViewHolder inflates the matching layout into a
 * BannerHolder. The holder's bindItem fills the row: it sets the title only in mode 0, then loads
 * the image with Glide from UrlConstants.imagesUrl plus the item's image path.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.HomeItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import listener.OnItemClickListener;

import app.network.UrlConstants;

import java.util.ArrayList;

public final class BannerAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public BannerHolder currentHolder;
    public final LayoutInflater inflater;
    public OnItemClickListener adHelper;
    /**
     * Fixed layout mode for every row: 0 inflates the layout with a title and 1 the one without.
     * Any other value leaves onCreateViewHolder with no holder to return.
     */
    public final int viewType;

    public BannerAdapter(FragmentActivity activity, ArrayList items, int viewType) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.viewType = viewType;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // Reset first, so a mode outside 0 and 1 returns null rather than a holder left over from
        // an earlier call.
        currentHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(2131493000, container, false);
                currentHolder = new BannerHolder(view);
                break;
            case 1:
                view = inflater.inflate(2131493001, container, false);
                currentHolder = new BannerHolder(view);
                break;
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        BannerHolder bannerHolder;
        // Both modes bind the same way; bindItem checks the mode itself to decide whether a title
        // is set.
        switch (viewType) {
            case 0:
                ((BannerHolder) holder).bindItem(position);
                return;
            case 1:
                bannerHolder = (BannerHolder) holder;
                bannerHolder.bindItem(position);
                return;
        }
    }

    public final class BannerHolder extends RecyclerView.ViewHolder {

        public final RoundedImageView image;
        public TextView title;
        public final BannerAdapter adapter = BannerAdapter.this;

        public BannerHolder(View view) {
            super(view);
            // Only the first layout has a title
            if (viewType == 0) {
                title = itemView.findViewById(R.id.title);
            }
            image = itemView.findViewById(R.id.image);
        }

        public final void bindItem(int position) {
            // title is only looked up in mode 0, so in mode 1 it stays null and must not be
            // touched.
            if (viewType == 0) {
                title.setText(((HomeItem) items.get(position)).getTitle());
            }
            ((RequestBuilder) Glide.with(itemView.getContext()).load(UrlConstants.imagesUrl + ((HomeItem) items.get(position)).getImage()).placeholder(2131165650)).into(image);
            // A new listener is set on each bind and replaces the one attached for the row's
            // previous position.
            itemView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 3));
        }
    }
}
