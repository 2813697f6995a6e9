/*
 * Binds twelve header views through two constructors that give the same field names different view
 * types. The first takes a paged, tabbed layout; the second an input form built from EditTexts and
 * buttons. Fields whose type differs between the two are declared as View. Readers must check the
 * runtime type of tabs, emptyText, description, footer and buttonBorrow before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderBinding {
    public final RelativeLayout header;
    public final View tabs;
    public final ImageView headerIcon;
    public final TextView frameLayout14;
    public final View emptyText;
    public final View description;
    public final View footer;
    public final CircleImageView caption;
    public final TextView borrowButton;
    public final LinearLayout root;
    public final TextView borrowText;
    public final View buttonBorrow;

    /**
     * Tabbed variant: tabs holds a ViewPager and footer a TabLayout. emptyText, description and
     * buttonBorrow hold LinearLayouts.
     */
    public HeaderBinding(
            RelativeLayout header,
            ViewPager tabs,
            TextView frameLayout14,
            CircleImageView caption,
            LinearLayout root,
            LinearLayout emptyText,
            LinearLayout description,
            ImageView headerIcon,
            TabLayout footer,
            LinearLayout buttonBorrow,
            TextView borrowButton,
            TextView borrowText
    ) {
        this.header = header;
        this.tabs = tabs;
        this.frameLayout14 = frameLayout14;
        this.caption = caption;
        this.root = root;
        this.emptyText = emptyText;
        this.description = description;
        this.headerIcon = headerIcon;
        this.footer = footer;
        this.buttonBorrow = buttonBorrow;
        this.borrowButton = borrowButton;
        this.borrowText = borrowText;
    }

    /**
     * Form variant: five EditTexts fill tabs, emptyText, description, footer and buttonBorrow. The
     * two buttons fill borrowButton and borrowText, which accept them because AppCompatButton
     * extends TextView.
     */
    public HeaderBinding(
            RelativeLayout header,
            EditText tabs,
            ImageView headerIcon,
            TextView frameLayout14,
            EditText emptyText,
            EditText description,
            EditText footer,
            CircleImageView caption,
            AppCompatButton borrowButton,
            LinearLayout root,
            AppCompatButton borrowText,
            EditText buttonBorrow
    ) {
        this.header = header;
        this.tabs = tabs;
        this.headerIcon = headerIcon;
        this.frameLayout14 = frameLayout14;
        this.emptyText = emptyText;
        this.description = description;
        this.footer = footer;
        this.caption = caption;
        this.borrowButton = borrowButton;
        this.root = root;
        this.borrowText = borrowText;
        this.buttonBorrow = buttonBorrow;
    }

}
