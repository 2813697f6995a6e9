/*
 * Inflates activity_offer_view and keeps the views of one offer screen: header, details, event
 * list, status and action button. The activity fills them after creating the binding.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;

/**
 * Views of one CPI offer (activity_offer_view): its details, its events and the start button.
 */
public final class OfferViewBinding {

    public final View root;
    public final View back;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView coinText;
    public final TextView descriptionText;
    public final ImageView image;
    /**
     * Container with id layout_events that holds recyclerView, so the two are separate views.
     */
    public final View listLayout;
    public final RecyclerView recyclerView;
    public final View completedView;
    public final Button actionButton;

    public OfferViewBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle);
        coinText = root.findViewById(R.id.offer_coin);
        descriptionText = root.findViewById(R.id.offer_description);
        image = root.findViewById(R.id.offer_image);
        listLayout = root.findViewById(R.id.layout_events);
        recyclerView = root.findViewById(R.id.event_list);
        // The view with id offer_status; it is typed as a plain View, so only View methods apply
        // without a cast.
        completedView = root.findViewById(R.id.offer_status);
        actionButton = root.findViewById(R.id.continue_button);
    }

    public static OfferViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the caller sets it as the content view.
        return new OfferViewBinding(inflater.inflate(R.layout.activity_offer_view, null, false));
    }
}
