/*
 * Shows a list of OfferDetail rows in one of three layouts fixed by the mode given to the
 * constructor: 0 for offer rows with an image, 1 for compact rows, and 2 for rows that add a
 * colored status. getItemViewType reports 0 for every position, so RecyclerView treats all rows as
 * one type, and both creating and binding switch on the mode instead. Each binding reads the item
 * at its position and sets title, coin and subtitle. lastHolder keeps the most recently created
 * holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.UrlConstants;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferDetail;
import com.applovin.impl.T_2;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import listener.OnItemClickListener;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    public Fragment fragment;
    /** Told about taps on offer rows (mode 0); the other modes' rows ignore taps. */
    public OnItemClickListener onItemClickListener;
    public final List<OfferDetail> items;
    public final FragmentActivity activity;
    public final LayoutInflater inflater;
    /**
     * The layout mode, 0, 1 or 2. It is separate from the viewType parameter of
     * onCreateViewHolder, which is always 0 here.
     */
    public int viewType = 0;
    public RecyclerView.ViewHolder lastHolder;

    public MultiTypeAdapter(List items, FragmentActivity activity, int viewType) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
        this.viewType = viewType;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public int getItemCount() {
        return items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null if the mode is not 0, 1 or 2, so the adapter must be built with one of those.
        RecyclerView.ViewHolder holder = null;

        // the layout is chosen by the adapter's mode, not by the item view type
        switch (this.viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.item_history, parent, false);
                holder = new CompactHolder(view);
                break;
            }

            case 2: {
                View view = inflater.inflate(R.layout.item_withdraw_history, parent, false);
                holder = new DetailHolder(view);
                break;
            }

            case 0: {
                View view = inflater.inflate(R.layout.item_offer_normal, parent, false);
                holder = new ListHolder(view);
            }
        }

        lastHolder = holder;

        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        switch (viewType) {
            case 1: {
                CompactHolder holder1 = (CompactHolder) holder;
                lastHolder.setIsRecyclable(false);

                OfferDetail item1 = items.get(position);
                String title1 = item1.getTitle();
                holder1.titleView.setText(title1);

                holder1.coinView.setText((item1).getCoin());
                holder1.subtitleView.setText((item1).getSubtitle());

                break;
            }

            case 2: {
                DetailHolder holder1 = (DetailHolder) holder;
                lastHolder.setIsRecyclable(false);
                OfferDetail item = items.get(position);
                String title = item.getTitle();
                holder1.titleView.setText(title);
                holder1.coinView.setText((item).getCoin());
                holder1.subtitleView.setText((item).getSubtitle());

                String status = item.getStatus();
                TextView statusView = holder1.statusView;
                statusView.setText(status);

                // Only "Completed" (green stroke) and "Pending Confirmation" (red stroke) change
                // the badge; any other status leaves the current background as it is.
                if ((item).getStatus().equals("Completed")) {
                    statusView.setBackgroundResource(R.drawable.green_stroke);
                } else
                if ((item).getStatus().equals("Pending Confirmation")) {
                    statusView.setBackgroundResource(R.drawable.red_stroke);
                }

                break;
            }

            case 0: {

                ListHolder holder2 = (ListHolder) holder;
                lastHolder.setIsRecyclable(false);
                OfferDetail item2 = items.get(position);
                String title2 = item2.getTitle();
                holder2.titleView.setText(title2);
                holder2.coinView.setText((item2).getCoin());
                holder2.subtitleView.setText((item2).getSubtitle());
                // The image path is relative: an image "a.png" loads from baseUrl +
                // "images/a.png", and a failed load shows the placeholder drawable.
                Glide.with(activity).load(UrlConstants.baseUrl + "images/" + (item2).getImage()).error(R.drawable.image_placeholder).into(holder2.imageView);
            }
        }

    }

    /**
     * Row for mode 0, holding title, subtitle, coin amount and a rounded image.
     */
    public final class ListHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up in field initializers, which run after super(itemView) has set
         * itemView, so they are ready before the constructor body runs.
         */
        public final TextView titleView = itemView.findViewById(R.id.offerTitle);
        public final TextView subtitleView = itemView.findViewById(R.id.subtitle);
        public final TextView coinView = itemView.findViewById(R.id.amount);
        public final RoundedImageView imageView = itemView.findViewById(R.id.image);

        public ListHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new T_2(this, 7));
        }

    }

    public final class CompactHolder extends RecyclerView.ViewHolder {

        /**
         * CompactHolder and DetailHolder both declare TYPE as 0; their click listeners read it.
         */
        public static final int TYPE = (0);
        public final TextView titleView = itemView.findViewById(R.id.text1);
        public final TextView subtitleView = itemView.findViewById(R.id.subtitle);
        public final TextView coinView = itemView.findViewById(R.id.coin);

        public CompactHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new HolderClickListener());
        }
    }

    public final class DetailHolder extends RecyclerView.ViewHolder {

        public static final int TYPE = (0);
        public final TextView titleView = itemView.findViewById(R.id.text1);
        public final TextView subtitleView = itemView.findViewById(R.id.subtitle);
        public final TextView coinView = itemView.findViewById(R.id.coin);
        public final TextView statusView = itemView.findViewById(R.id.status);

        public DetailHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new DetailClickListener());
        }

    }
}
