package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResponseHandler;

/**
 * Plain holder; arguments are assigned by name, so callers must match this parameter order.
 */
public final class ListHolderBinding {
    public final FrameLayout header;
    public final LinearLayout emptyText;
    public final RecyclerView root;
    public final ResponseHandler subtitle;

    public ListHolderBinding(
            FrameLayout header,
            ResponseHandler subtitle,
            RecyclerView root,
            LinearLayout emptyText
    ) {
        this.header = header;
        this.subtitle = subtitle;
        this.root = root;
        this.emptyText = emptyText;
    }

}
