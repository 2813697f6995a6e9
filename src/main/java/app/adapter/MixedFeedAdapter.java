/*
 * Renders a feed of VideoOffer items, and each row's view type decides its layout and holder.
 * getItemViewType maps an item to a type, and onCreateViewHolder inflates a layout for types 0, 1,
 * 3, 4 or 6 and wraps it in FeedItemHolder, FeedImageHolder or one of two native ad views.
 * onBindViewHolder fills text, and for type 6 also an image, from the item at the position. Ad
 * rows take no data from the item; their holders are built from the native_id preference and a
 * text color read from resources.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.VideoOffer;
import com.applovin.impl.T_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.network.UrlConstants;

import java.util.ArrayList;

import listener.OnItemClickListener;

public final class MixedFeedAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final LayoutInflater inflater;
    public final FragmentActivity activity;
    public RecyclerView.ViewHolder currentHolder;
    public OnItemClickListener clickListener;

    public MixedFeedAdapter(ArrayList items, FragmentActivity activity) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero counter is used as the view type directly; otherwise the type follows the item's content
        if (((VideoOffer) items.get(position)).counter == 0) {
            // With counter 0, an item with a videoId becomes type 0. Without one, an appName gives
            // 1, otherwise a coin gives 6, otherwise 1. Example: videoId null, appName null and
            // coin "50" give 6.
            if (((VideoOffer) items.get(position)).getVideoId() == null) {
                if (((VideoOffer) items.get(position)).getAppName() != null) {
                    return 1;
                }
                if (((VideoOffer) items.get(position)).getCoin() != null) {
                    return 6;
                }
                if (((VideoOffer) items.get(position)).getVideoId() == null && ((VideoOffer) items.get(position)).getAppName() == null) {
                    return 1;
                }
            }
            return 0;
        }
        // A counter of 3 or 4 selects a native ad row; a counter with no case in
        // onCreateViewHolder gets no holder there.
        return ((VideoOffer) items.get(position)).counter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // Cleared first, so an unmatched type returns null instead of the previous holder.
        currentHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(2131493002, container, false);
                currentHolder = new MixedFeedAdapter.FeedItemHolder(view);
                break;
            case 1:
                view = inflater.inflate(2131493003, container, false);
                currentHolder = new MixedFeedAdapter.FeedItemHolder(view);
                break;
            case 3:
                view = inflater.inflate(2131492978, container, false);
                String nativeId = App.preferences.getString("native_id");
                Context context = activity;
                // The resource color has its alpha byte masked off and is printed as six hex
                // digits; for example 0xFF1A2B3C becomes "#1A2B3C".
                String textColor = String.format("#%06X", Integer.valueOf(context.getResources().getColor(2131034207) & 0xffffff));
                NativeAdLayout nativeAdLayout = view.findViewById(2131296805);
                currentHolder = new ads.NativeAdLayoutView(view, activity, nativeId, textColor, nativeAdLayout);
                break;
            case 4:
                view = inflater.inflate(2131492973, container, false);
                String nativeId2 = App.preferences.getString("native_id");
                Context context2 = activity;
                String textColor2 = String.format("#%06X", Integer.valueOf(context2.getResources().getColor(2131034207) & 0xffffff));
                FrameLayout frameLayout = view.findViewById(2131296605);
                currentHolder = new ads.NativeAdView(view, activity, nativeId2, textColor2, frameLayout);
                break;
            case 6:
                view = inflater.inflate(2131492990, container, false);
                currentHolder = new MixedFeedAdapter.FeedImageHolder(view);
            break;
        }
        return currentHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MixedFeedAdapter.FeedItemHolder holder;
        // Switches on the type computed again from the item, so the casts below hold only while
        // the item still maps to the type its holder was created for.
        switch (getItemViewType(position)) {
            case 0:
            case 1:
                holder = (MixedFeedAdapter.FeedItemHolder) viewHolder;
                // Non-recyclable holders are not handed to other positions by RecyclerView, so a
                // row keeps the content bound here.
                holder.setIsRecyclable(false);
                holder.title.setText(((VideoOffer) items.get(position)).getTitle());
                // For example, a point value of 20 shows as " +20".
                String point = " +" + ((VideoOffer) items.get(position)).getPoint();
                holder.subtitle.setText(point);
                // The action label uses one of two string resources, depending on whether the
                // offer has a videoId.
                if (((VideoOffer) items.get(position)).getVideoId() != null) {
                    holder.action.setText(activity.getString(2131886497));
                    return;
                }
                holder.action.setText(activity.getString(2131886466));
                return;
            case 6:
                MixedFeedAdapter.FeedImageHolder holder1 = (MixedFeedAdapter.FeedImageHolder) viewHolder;
                holder1.setIsRecyclable(false);
                holder1.title.setText(((VideoOffer) items.get(position)).getTitle());
                // No placeholder is shown while loading; the error drawable appears only if the
                // load fails.
                Glide.with(activity).load(UrlConstants.imagesUrl + ((VideoOffer) items.get(position)).getImage()).error(2131165650).into(holder1.image);
                // For example, a coin value of 50 shows as "+50", with no leading space.
                String coin = "+" + ((VideoOffer) items.get(position)).getCoin();
                holder1.subtitle.setText(coin);
                return;
            // Ad rows of types 3 and 4 need no binding here.
            default:
                return;
        }
    }

    public final class FeedItemHolder extends RecyclerView.ViewHolder {
        public final TextView action;
        public final TextView subtitle;
        public final TextView title;

        public FeedItemHolder(View view) {
            super(view);
            title = this.itemView.findViewById(R.id.name);
            subtitle = this.itemView.findViewById(R.id.point);
            action = this.itemView.findViewById(R.id.action);
            // The click listener is attached once when the holder is created, not on every bind.
            view.setOnClickListener(new T_2(this, 9));
        }
    }

    public final class FeedImageHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final TextView title;
        public final TextView subtitle;

        public FeedImageHolder(View view) {
            super(view);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.point);
            TextView action = itemView.findViewById(2131296529);
            // As with FeedItemHolder, the listener is set once per holder and receives the holder
            // itself.
            itemView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 4));
        }
    }
}
