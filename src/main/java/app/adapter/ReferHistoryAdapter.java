/*
 * Lists referral history rows, each with an avatar, a name and a formatted join date.
 * onCreateViewHolder inflates one row layout and stores its views on the holder. onBindViewHolder
 * loads the image with Glide, sets the name and reformats the createdAt text. items, activity and
 * inflater are public and not assigned in this class, so they must be set before RecyclerView asks
 * for a count or a holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.ReferHistoryResponse;
import com.app.clutch_coin.ui.activity.ReferHistoryActivity;
import com.bumptech.glide.Glide;

import app.network.UrlConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class ReferHistoryAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public ReferHistoryActivity activity;
    public LayoutInflater inflater;

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type argument is not read.
        View view = inflater.inflate(2131492997, viewGroup, false);
        ReferHistoryHolder holder = new ReferHistoryHolder(view);
        holder.name = view.findViewById(R.id.name);
        holder.date = view.findViewById(R.id.date);
        holder.image = view.findViewById(R.id.image);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReferHistoryHolder holder = (ReferHistoryHolder) viewHolder;
        String image = ((ReferHistoryResponse.ReferItem) items.get(position)).getImage();
        // With no image, the row gets the default avatar, so a reused row shows no earlier one.
        if (image != null) {
            // Absolute URLs are loaded as they are, anything else is a file under the user image folder
            if (image.startsWith("http")) {
                Glide.with(activity).load(image).into(holder.image);
            } else {
                Glide.with(activity).load(UrlConstants.imagesUrl + "user/" + image).into(holder.image);
            }
        } else {
            // Clearing cancels any load still running for this view, so an image requested for the
            // row's earlier position cannot land over the avatar.
            Glide.with(activity).clear(holder.image);
            holder.image.setImageResource(R.drawable.avatar);
        }
        holder.name.setText(((ReferHistoryResponse.ReferItem) items.get(position)).getName());
        String inputDateStr = ((ReferHistoryResponse.ReferItem) items.get(position)).getCreatedAt();
        // Stays empty when createdAt is null or blank.
        String outputDateStr = "";
        if (inputDateStr != null && !inputDateStr.trim().equals("")) {
            // Converts year-month-day with 24-hour time to the full month name, two-digit day,
            // year and hours:minutes, using the device's default locale.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat format2 = new SimpleDateFormat("MMMM dd, yyyy HH:mm");
            try {
                Date date = format1.parse(inputDateStr);
                Objects.requireNonNull(date);
                outputDateStr = format2.format(date);
            } catch (ParseException parseException) {
            }
        }
        holder.date.setText(outputDateStr);
    }

    public final class ReferHistoryHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView date;
        public CircleImageView image;

        public ReferHistoryHolder(View view) {
            super(view);
        }
    }
}
