/*
 * Holds four references for either a framed list or a row layout. Two constructors fill them from
 * different view types, so the fields are typed broadly.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResponseHandler;

public final class FrameBinding {
    public final ViewGroup container;
    /**
     * Object because it receives a RelativeLayout in one constructor and a ResponseHandler in the
     * other.
     */
    public final Object adapter;
    public final View divider;
    public final View footer;

    public FrameBinding(
            RelativeLayout rootLayout,
            RelativeLayout container,
            RelativeLayout adapter,
            TextView divider,
            View footer
    ) {
        this.container = container;
        this.adapter = adapter;
        this.divider = divider;
        this.footer = footer;
    }

    /**
     * List variant: divider holds the RecyclerView and footer a LinearLayout.
     */
    public FrameBinding(
            FrameLayout container,
            ResponseHandler adapter,
            RecyclerView divider,
            LinearLayout footer
    ) {
        this.container = container;
        this.adapter = adapter;
        this.divider = divider;
        this.footer = footer;
    }

}
