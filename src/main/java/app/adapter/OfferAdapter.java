/*
 * Lists OfferwallEntry rows, binding each entry's title, description, thumbnail and optional card
 * and text colors. OfferHolder.open builds the personalized URL for an entry. It puts the user id
 * saved under "user_id" in the app's shared preferences in place of the entry's uTag placeholder.
 * It then opens the result as the entry's browserType says: an in-app BrowseActivity,
 * AppHelper.openUrl, or a system view intent.
 */
package app.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.UrlConstants;
import util.AppHelper;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferwallEntry;
import com.app.clutch_coin.ui.activity.BrowseActivity;
import com.applovin.impl.mediation.debugger.ui.testmode.d_2;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class OfferAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final FragmentActivity activity;
    public final LayoutInflater inflater;
    public OfferHolder lastHolder;

    public OfferAdapter(ArrayList items, FragmentActivity activity) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
    }

    /**
     * Every position reports type 0, so only the item_ogads layout is inflated; the item_offer
     * branch is not reached through this method.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public int getItemCount() {
        return items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_ogads, parent, false);
                holder = new OfferHolder(view);
                break;
            }

            case 1: {
                View view = inflater.inflate(R.layout.item_offer, parent, false);
                holder = new OfferHolder(view);
                break;
            }
        }

        lastHolder = (OfferHolder) holder;

        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        OfferHolder holder = (OfferHolder) viewHolder;
        lastHolder.setIsRecyclable(false);

        String title = ((OfferwallEntry) items.get(position)).getTitle();
        TextView titleView = holder.titleView;
        titleView.setText(title);

        String description = ((OfferwallEntry) items.get(position)).getDescription();
        TextView descriptionView = holder.descriptionView;
        descriptionView.setText(description);

        // Thumbnails are relative names appended to imagesUrl; for example, "t.png" loads
        // imagesUrl + "t.png".
        Glide.with(activity).load(UrlConstants.imagesUrl + ((OfferwallEntry) items.get(position)).getThumb()).into(holder.imageView);
        // Colors are parsed with Color.parseColor. A missing or unparsable string throws, the
        // exception is ignored, and the layout's colors stay. The two try blocks are separate, so
        // a bad card color does not stop the text colors.
        try {
            CardView cardView = holder.cardView;
            cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(((OfferwallEntry) items.get(position)).getCardColor())));
        } catch (Exception ignored) { }

        try {
            titleView.setTextColor(ColorStateList.valueOf(Color.parseColor(((OfferwallEntry) items.get(position)).getTextColor())));
            descriptionView.setTextColor(ColorStateList.valueOf(Color.parseColor(((OfferwallEntry) items.get(position)).getTextColor())));
        } catch (Exception ignored) { }
    }

    public final class OfferHolder extends RecyclerView.ViewHolder {

        public final TextView titleView = itemView.findViewById(R.id.text1);
        public final TextView descriptionView = itemView.findViewById(R.id.description);
        public final RoundedImageView imageView = itemView.findViewById(R.id.image);
        public final CardView cardView = itemView.findViewById(R.id.card);
        public AlertDialog dialog;

        public OfferHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new d_2(this, 5));
        }

        /**
         * Reads the entry at the holder's current adapter position each time, so the URL reflects
         * the row as it is now.
         */
        public final void open() {
            String url = ((OfferwallEntry) items.get(getAdapterPosition())).getOfferwallUrl();

            // For "full", the value after the first '=' in uTag is swapped: uTag "uid={u}" splits
            // into "uid" and "{u}", and with user id 42 every "uid={u}" in the URL becomes
            // "uid=42". Any exception shows a toast and leaves the URL unchanged.
            if (((OfferwallEntry) items.get(getAdapterPosition())).getUidType().equals("full")) {
                try {
                    String[] params = ((OfferwallEntry) items.get(getAdapterPosition())).getUTag().split("=", 2);
                    String replace = params[0] + "=" + activity.getSharedPreferences("com.app.clutch_coin_ap", 0).getString("user_id", "") + "";
                    url = url.replace(((OfferwallEntry) items.get(getAdapterPosition())).getUTag(), replace);
                } catch (Exception e) {
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Other uidTypes replace the whole uTag with the bare user id; an unset id
                // substitutes an empty string.
                url = url.replace(((OfferwallEntry) items.get(getAdapterPosition())).getUTag(), activity.getSharedPreferences("com.app.clutch_coin_ap", 0).getString("user_id", ""));
            }

            // A browserType other than 0, 1 or 2 opens nothing.
            switch (((OfferwallEntry) items.get(getAdapterPosition())).getBrowserType()) {
                case 0: {
                    Intent intent = new Intent(activity, BrowseActivity.class);
                    intent.putExtra("title", ((OfferwallEntry) items.get(getAdapterPosition())).getTitle());
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                    break;
                }

                case 1: {
                    AppHelper.openUrl(activity, url);
                    break;
                }

                case 2: {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    break;
                }
            }
        }

    }
}
