/*
 * Inflates activity_refer_history and keeps its views; the empty_state view is wrapped by
 * ResponseHandler.bind.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.clutch_coin.R;

import app.ui.ResponseHandler;

/**
 * Views of the referral history screen (activity_refer_history).
 */
public final class ReferHistoryBinding {

    public final View root;
    public final View loadingLayout;
    public final View contentCard;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Typed as a plain View, so a caller that needs list methods must cast it.
     */
    public final View recyclerView;
    public final ResponseHandler emptyState;

    public ReferHistoryBinding(View root) {
        this.root = root;
        loadingLayout = root.findViewById(R.id.loading_layout);
        contentCard = root.findViewById(R.id.card);
        titleText = root.findViewById(R.id.title);
        descriptionText = root.findViewById(R.id.description);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The empty_state view is handed to ResponseHandler.bind, and what it returns is kept
        // instead of the raw view.
        emptyState = ResponseHandler.bind(root.findViewById(R.id.empty_state));
    }

    public static ReferHistoryBinding inflate(LayoutInflater inflater) {
        return new ReferHistoryBinding(inflater.inflate(R.layout.activity_refer_history, null, false));
    }
}
