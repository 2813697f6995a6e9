/*
 * Binds ListItem rows showing a title, a subtitle in the amount view, and a circular avatar loaded
 * with Glide. There is no constructor, so items, inflater and activity must be assigned before the
 * RecyclerView first asks for a count or a view. onCreateViewHolder looks the three views up once
 * and stores them on the holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.UrlConstants;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.ListItem;
import com.bumptech.glide.Glide;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class TextListAdapter extends RecyclerView.Adapter {

    public ArrayList<ListItem> items;
    public LayoutInflater inflater;
    public FragmentActivity activity;

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0L;
    }

    public int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.titleView.setText((items.get(position)).getTitle());
        // A failure while setting the subtitle is ignored, leaving the view's previous text.
        try {
            viewHolder.subtitleView.setText((items.get(position)).getSubtitle());
        } catch (Exception ignored) {
        }
        String str = (items.get(position).getImage());
        try {
            // A null or empty image resets the avatar to the default profile icon, so a recycled
            // row does not keep an earlier row's picture.
            if (str != null && !str.equals("")) {
                // Values starting with "http" load as full URLs. Others are file names under
                // userImagesUrl, so "u1.jpg" loads userImagesUrl + "u1.jpg". A failed load shows
                // the profile icon.
                if (str.startsWith("http")) {
                    Glide.with(activity).load(str).error(R.drawable.icon_profile).into(viewHolder.avatarView);
                } else {
                    Glide.with(activity).load(UrlConstants.userImagesUrl + str).error(R.drawable.icon_profile).into(viewHolder.avatarView);
                }
            } else {
                Glide.with(activity).clear(viewHolder.avatarView);
                viewHolder.avatarView.setImageResource(R.drawable.icon_profile);
            }
        } catch (Exception ignored) {
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_text, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.titleView = view.findViewById(R.id.title);
        itemViewHolder.subtitleView = view.findViewById(R.id.amount);
        itemViewHolder.avatarView = view.findViewById(R.id.image);

        return itemViewHolder;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;
        public CircleImageView avatarView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
