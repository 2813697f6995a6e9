/*
 * Stores seven final references to a page's views, with a TextView named root and a RecyclerView
 * for the list content.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PageLayoutBinding {
    public final RelativeLayout emptyText;
    public final RelativeLayout header;
    public final TextView root;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final TextView title;

    /**
     * Arguments after the first map one to one, in order, onto the seven fields. The two
     * RelativeLayouts and three TextViews share types, so a swap among them still compiles.
     */
    public PageLayoutBinding(
            RelativeLayout rootLayout,
            RelativeLayout emptyText,
            RelativeLayout header,
            TextView root,
            TextView subtitle,
            RecyclerView recyclerView,
            LinearLayout contentLayout,
            TextView title
    ) {
        this.emptyText = emptyText;
        this.header = header;
        this.root = root;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.title = title;
    }

}
