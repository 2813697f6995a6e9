/*
 * Shows TaskItem entries in one of two row styles, chosen once by the constructor's viewType. Mode
 * 0 rows use WithdrawItemHolder with a title, image, point value and points; mode 1 rows use
 * WithdrawSimpleHolder with a title and a circular image. onCreateViewHolder and onBindViewHolder
 * both switch on the stored mode, so every row in one adapter looks the same. Images load with
 * Glide from UrlConstants.imagesUrl plus the item's image path, with a placeholder drawable.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.WithdrawActivity;
import com.applovin.impl.T_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.network.UrlConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class WithdrawAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    /**
     * Not assigned in this class; it is public so the owning screen can set it.
     */
    public WithdrawActivity withdrawActivity;
    /**
     * Fixed mode, 0 or 1; any other value makes onCreateViewHolder return null and
     * onBindViewHolder do nothing.
     */
    public final int viewType;

    public WithdrawAdapter(AppCompatActivity activity, ArrayList items, int viewType) {
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.activity = activity;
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View itemView;
        // The layout is chosen by the adapter's mode, not by the requested view type
        switch (this.viewType) {
            default:
                return null;
            case 0:
                itemView = inflater.inflate(2131492998, container, false);
                return new WithdrawItemHolder(itemView);
            case 1:
                itemView = inflater.inflate(2131492999, container, false);
                return new WithdrawSimpleHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        switch (viewType) {
            case 0:
                // The cast matches because onCreateViewHolder built this holder type for the same
                // mode.
                WithdrawItemHolder holder1 = (WithdrawItemHolder) holder;
                holder1.title.setText(((TaskListResponse.TaskItem) items.get(position)).getTitle());
                ((RequestBuilder) Glide.with(holder1.itemView.getContext()).load(UrlConstants.imagesUrl + ((TaskListResponse.TaskItem) items.get(position)).getImage()).placeholder(2131165650)).into(holder1.image);
                holder1.pointValue.setText(((TaskListResponse.TaskItem) items.get(position)).getPointValue());
                holder1.points.setText(((TaskListResponse.TaskItem) items.get(position)).getPoints());
                return;
            // Mode 1 rows bind only the title and image.
            case 1:
                WithdrawSimpleHolder holder2 = (WithdrawSimpleHolder) holder;
                holder2.title.setText(((TaskListResponse.TaskItem) items.get(position)).getTitle());
                ((RequestBuilder) Glide.with(holder2.itemView.getContext()).load(UrlConstants.imagesUrl + ((TaskListResponse.TaskItem) items.get(position)).getImage()).placeholder(2131165650)).into(holder2.image);
        }
    }

    public final class WithdrawItemHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView pointValue;
        public final TextView points;
        public final ImageView image;

        public WithdrawItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            points = view.findViewById(R.id.point);
            pointValue = view.findViewById(R.id.point_value);
            // The listener is attached once at creation, so it stays with the holder across
            // rebinds to other positions.
            view.setOnClickListener(new T_2(this, 8));
        }
    }

    public final class WithdrawSimpleHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final CircleImageView image;
        // The adapter whose activity and items the row's click listener reads.
        public final WithdrawAdapter adapter = WithdrawAdapter.this;

        public WithdrawSimpleHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            // ActionClickListener receives 0, this holder and the row's root view, and is set once
            // when the holder is created rather than on every bind.
            view.setOnClickListener(new ActionClickListener(0, this, view));
        }
    }
}
