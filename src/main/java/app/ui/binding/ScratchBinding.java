/*
 * Binds eight views of either a scratch-card screen or a simpler image layout. root, root2 and
 * tabs are typed View because each constructor supplies a different class for them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.anupkumarpanwar.scratchview.ScratchView;

public final class ScratchBinding {
    public final RelativeLayout header;
    public final View tabs;
    public final TextView left;
    public final TextView subtitle;
    public final View root;
    public final View root2;
    public final AppCompatButton footer;
    public final TextView debit;

    /**
     * Image variant: tabs and root2 hold ImageViews and root an EditText.
     */
    public ScratchBinding(
            RelativeLayout header,
            ImageView tabs,
            TextView left,
            TextView subtitle,
            EditText root,
            ImageView root2,
            AppCompatButton footer,
            TextView debit
    ) {
        this.header = header;
        this.tabs = tabs;
        this.left = left;
        this.subtitle = subtitle;
        this.root = root;
        this.root2 = root2;
        this.footer = footer;
        this.debit = debit;
    }

    /**
     * Scratch variant: root holds the ScratchView, tabs a RelativeLayout and root2 a LinearLayout.
     * subtitle comes after footer in this parameter list.
     */
    public ScratchBinding(
            RelativeLayout rootLayout,
            RelativeLayout header,
            ScratchView root,
            RelativeLayout tabs,
            TextView left,
            LinearLayout root2,
            AppCompatButton footer,
            TextView subtitle,
            TextView debit
    ) {
        this.header = header;
        this.root = root;
        this.tabs = tabs;
        this.left = left;
        this.root2 = root2;
        this.footer = footer;
        this.subtitle = subtitle;
        this.debit = debit;
    }

}
