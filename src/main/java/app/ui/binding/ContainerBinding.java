/*
 * Holds seven final view references for one screen, each filled once by the constructor. The
 * RecyclerView is stored as root, and a ResponseHandler sits beside the views.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResponseHandler;
import widget.HeaderView;

public final class ContainerBinding {
    public final RelativeLayout header;
    public final FrameLayout footer;
    public final LinearLayout emptyText;
    public final HeaderView title;
    public final FrameLayout description;
    public final RecyclerView root;
    public final ResponseHandler responseHandler;

    /**
     * Parameter order differs from field order, with footer first and header second. Positional
     * callers must follow this list, not the field list.
     */
    public ContainerBinding(
            FrameLayout footer,
            RelativeLayout header,
            FrameLayout description,
            ResponseHandler responseHandler,
            RecyclerView root,
            LinearLayout emptyText,
            HeaderView title
    ) {
        this.footer = footer;
        this.header = header;
        this.description = description;
        this.responseHandler = responseHandler;
        this.root = root;
        this.emptyText = emptyText;
        this.title = title;
    }

}
