/*
 * Inflates a profile layout and binds eleven of its views to typed fields. inflate checks sixteen
 * child ids one after another. It stops at the first lookup that returns null and throws with that
 * id's resource name, and only when all sixteen are found does it build the binding. Six of the
 * checked views are verified but not kept, so the layout must still contain them even though no
 * field refers to them. The constructor just stores its arguments, so it can also be called
 * directly with views from elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewbinding.ViewFinder;

public final class ProfileBinding {
    public final RelativeLayout root;
    public final RelativeLayout borrowLayout;
    public final AppCompatButton button;
    public final TextView borrowText;
    public final TextView colorText;
    public final RoundedImageView rightView;
    public final LinearLayout leftView;
    public final RecyclerView tabs;
    public final AppCompatButton actionButton;
    public final TextView debitText;
    public final TextView storeNameText;

    /**
     * Each successful lookup sets id to the next one before trying it. So when control drops out
     * of the nested ifs, id names the view whose lookup failed.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {

        // No parent and attachToRoot false: the root comes back detached, and the later cast
        // assumes it is a RelativeLayout.
        View root = inflater.inflate(2131492905, null, false);

        int id = 2131296400;

        // The first lookup. Every later one runs only if each earlier result was non-null, so the
        // order of these checks decides which id a broken layout reports.
        RelativeLayout borrowLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
        if (borrowLayout != null) {
            id = 2131296463;

            AppCompatButton borrowButton = (AppCompatButton) ViewFinder.findChildViewById(id, root);
            if (borrowButton != null) {
                id = 2131296470;

                TextView borrowText = (TextView) ViewFinder.findChildViewById(id, root);
                if (borrowText != null) {
                    id = 2131296529;

                    TextView colorText = (TextView) ViewFinder.findChildViewById(id, root);
                    if (colorText != null) {
                        id = 2131296658;

                        RoundedImageView colorImage = (RoundedImageView) ViewFinder.findChildViewById(id, root);
                        if (colorImage != null) {
                            id = 2131296692;

                            // This view and the next two are only checked for presence. A null
                            // still aborts inflation even though the result is discarded.
                            if ((LinearLayout) ViewFinder.findChildViewById(id, root) != null) {
                                id = 2131296693;

                                if ((RelativeLayout) ViewFinder.findChildViewById(id, root) != null) {
                                    id = 2131296720;

                                    if ((LinearLayout) ViewFinder.findChildViewById(id, root) != null) {
                                        id = 2131296726;

                                        LinearLayout leftView = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                        if (leftView != null) {
                                            id = 2131296842;

                                            // Presence-only check again; the TextView is dropped
                                            // once it is known to exist.
                                            if ((TextView) ViewFinder.findChildViewById(id, root) != null) {
                                                id = 2131296938;

                                                RecyclerView tabs = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                                if (tabs != null) {
                                                    id = 2131297017;

                                                    AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(id, root);
                                                    if (actionButton != null) {
                                                        id = 2131297025;

                                                        TextView debitText = (TextView) ViewFinder.findChildViewById(id, root);
                                                        if (debitText != null) {
                                                            id = 2131297085;

                                                            // Presence-only check; removing this view from the
                                                            // layout makes inflate throw even though no field
                                                            // needs it.
                                                            if ((TextView) ViewFinder.findChildViewById(id, root) != null) {
                                                                id = 2131297105;

                                                                TextView storeNameText = (TextView) ViewFinder.findChildViewById(id, root);
                                                                if (storeNameText != null) {
                                                                    id = 2131297203;

                                                                    // Last of the sixteen lookups, also presence-only.
                                                                    // Reaching the return means every one succeeded.
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(id, root) != null) {
                                                                        // By constructor position, borrowButton fills button
                                                                        // and colorImage fills rightView. Casting root
                                                                        // throws ClassCastException if the layout's top
                                                                        // element is not a RelativeLayout.
                                                                        return new ProfileBinding(
                                                                                (RelativeLayout) root,
                                                                                borrowLayout,
                                                                                borrowButton,
                                                                                borrowText,
                                                                                colorText,
                                                                                colorImage,
                                                                                leftView,
                                                                                tabs,
                                                                                actionButton,
                                                                                debitText,
                                                                                storeNameText
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the lookup of 2131296938 returns null, id still holds that value, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        // Callers see a NullPointerException naming the absent view rather than receiving a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores each argument in its field with no checks, so null arguments are kept as they are.
     */
    public ProfileBinding(
            RelativeLayout root,
            RelativeLayout borrowLayout,
            AppCompatButton button,
            TextView borrowText,
            TextView colorText,
            RoundedImageView rightView,
            LinearLayout leftView,
            RecyclerView tabs,
            AppCompatButton actionButton,
            TextView debitText,
            TextView storeNameText
    ) {
        this.root = root;
        this.borrowLayout = borrowLayout;
        this.button = button;
        this.borrowText = borrowText;
        this.colorText = colorText;
        this.rightView = rightView;
        this.leftView = leftView;
        this.tabs = tabs;
        this.actionButton = actionButton;
        this.debitText = debitText;
        this.storeNameText = storeNameText;
    }

}
