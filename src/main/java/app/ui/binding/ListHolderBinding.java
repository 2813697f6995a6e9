/*
 * Holds the four views of a list container, each set once: the frame root, a RecyclerView, a
 * LinearLayout for loading and a ResponseHandler.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResponseHandler;

public final class ListHolderBinding {
    public final FrameLayout rootView;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final ResponseHandler emptyState;

    /**
     * Parameter order differs from field order: emptyState is second and loadingLayout last.
     */
    public ListHolderBinding(
            FrameLayout rootView,
            ResponseHandler emptyState,
            RecyclerView recyclerView,
            LinearLayout loadingLayout
    ) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
    }

}
