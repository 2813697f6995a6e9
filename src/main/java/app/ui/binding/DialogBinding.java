/*
 * Binds dialog-style views to fields through two constructors that accept different view types for
 * the same names. Fields whose type differs between the two are declared as View. Code reading
 * topView, label, pager or rightView must therefore check the runtime type before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogBinding {
    public final RelativeLayout container;
    public final View topView;
    public final View label;
    public final View pager;
    public final TextView header;
    public final AppCompatButton actionButton;
    public final View rightView;

    /**
     * Pager-with-tabs variant: pager holds a ViewPager, rightView a TabLayout, and topView and
     * label hold RelativeLayouts.
     */
    public DialogBinding(
            RelativeLayout container,
            RelativeLayout topView,
            RelativeLayout label,
            ViewPager pager,
            TextView header,
            AppCompatButton actionButton,
            TabLayout rightView,
            TextView extraText
    ) {
        this.container = container;
        this.topView = topView;
        this.label = label;
        this.pager = pager;
        this.header = header;
        this.actionButton = actionButton;
        this.rightView = rightView;
    }

    /**
     * Button-and-image variant: topView and label are TextViews, pager is an AppCompatButton and
     * rightView a RoundedImageView.
     */
    public DialogBinding(
            ConstraintLayout rootLayout,
            RelativeLayout container,
            TextView header,
            TextView topView,
            AppCompatButton actionButton,
            RoundedImageView rightView,
            AppCompatButton pager,
            TextView label
    ) {
        this.container = container;
        this.header = header;
        this.topView = topView;
        this.actionButton = actionButton;
        this.rightView = rightView;
        this.pager = pager;
        this.label = label;
    }
}
