/*
 * Keeps six final references to a panel's views. They include a RecyclerView stored as title and a
 * ResponseHandler stored as subtitle.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResponseHandler;

public final class ListPanelBinding {
    public final RelativeLayout footer;
    public final RelativeLayout emptyText;
    public final ResponseHandler subtitle;
    public final RecyclerView title;
    public final LinearLayout description;
    public final TextView message;

    /**
     * The six arguments after rootLayout map onto the fields in the order listed, so positional
     * callers must match this order.
     */
    public ListPanelBinding(
            RelativeLayout rootLayout,
            RelativeLayout footer,
            RelativeLayout emptyText,
            ResponseHandler subtitle,
            RecyclerView title,
            LinearLayout description,
            TextView message
    ) {
        this.footer = footer;
        this.emptyText = emptyText;
        this.subtitle = subtitle;
        this.title = title;
        this.description = description;
        this.message = message;
    }

}
