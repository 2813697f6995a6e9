/*
 * Holds five view references through two constructors, one for a progress bar with a list and one
 * for an input form. content and detailView are typed View because they take a ProgressBar and a
 * RecyclerView in one constructor and EditTexts in the other.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressPanelBinding {
    public final ViewGroup progress;
    public final View content;
    public final TextView root;
    public final RelativeLayout message;
    public final View detailView;

    /**
     * In this variant progress gets a RelativeLayout and root a TextView.
     */
    public ProgressPanelBinding(
            RelativeLayout message,
            RelativeLayout progress,
            ProgressBar content,
            RecyclerView detailView,
            TextView root
    ) {
        this.message = message;
        this.progress = progress;
        this.content = content;
        this.detailView = detailView;
        this.root = root;
    }

    /**
     * root accepts an AppCompatButton because it extends TextView, and progress takes the
     * LinearLayout.
     */
    public ProgressPanelBinding(
            RelativeLayout rootLayout,
            LinearLayout progress,
            EditText content,
            AppCompatButton root,
            RelativeLayout message,
            EditText detailView
    ) {
        this.progress = progress;
        this.content = content;
        this.root = root;
        this.message = message;
        this.detailView = detailView;
    }
}
