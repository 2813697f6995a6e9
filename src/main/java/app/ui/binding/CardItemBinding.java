/*
 * Binds the views of an inflated layout to typed fields, so callers reach them without repeated
 * lookups. The static inflate method builds a binding from a layout resource. It looks up six
 * children in a fixed order and passes them to the CardView constructor. Two more constructors
 * fill the same fields from other view types. That is why several fields are declared as View,
 * ViewGroup or Object rather than one concrete class. Each field is final and set once in a
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.ResponseHandler;
import viewbinding.ViewFinder;

public final class CardItemBinding {
    public final ViewGroup root;
    public final View button;
    public final TextView subtitle;
    public final View loadingAnimation;
    /**
     * Typed Object because one constructor passes a ResponseHandler and another a
     * LottieAnimationView, so readers must check the runtime type before casting.
     */
    public final Object successAnimation;
    public final View title;

    /**
     * Maps a list-style layout onto the fields: the LinearLayout becomes root, the RecyclerView
     * becomes title and the ResponseHandler fills successAnimation.
     */
    public CardItemBinding(
            RelativeLayout rootLayout,
            RelativeLayout button,
            RelativeLayout loadingAnimation,
            ResponseHandler successAnimation,
            RecyclerView title,
            LinearLayout root,
            TextView subtitle
    ) {
        this.button = button;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.title = title;
        this.root = root;
        this.subtitle = subtitle;
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached and the
        // root's XML layout params are not applied.
        View root = inflater.inflate(2131493007, null, false);

        // id holds the id of the lookup being tried. When a lookup fails, the code after the
        // nested ifs reports exactly that id, so it must be reassigned before each lookup.
        int id = 2131296464;

        // Lookups run in a fixed order. The first one that returns null skips every later one and
        // falls through to the exception. For example, if the spinner lookup fails, id is still
        // 2131296577 and that resource name goes into the message.
        AppCompatButton payLabel = (AppCompatButton) ViewFinder.findChildViewById(id, root);
        if (payLabel != null) {
            id = 2131296478;

            TextView taxText = (TextView) ViewFinder.findChildViewById(id, root);
            if (taxText != null) {
                id = 2131296577;

                LottieAnimationView spinnerView = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
                if (spinnerView != null) {
                    id = 2131296665;

                    RelativeLayout rootView = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                    if (rootView != null) {
                        id = 2131297030;

                        LottieAnimationView successView = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
                        if (successView != null) {
                            id = 2131297170;

                            TextView victoryText = (TextView) ViewFinder.findChildViewById(id, root);
                            if (victoryText != null) {
                                // All six lookups succeeded. The root cast assumes the layout's
                                // top element is a CardView and throws ClassCastException
                                // otherwise. By position, taxText becomes subtitle and victoryText
                                // becomes title.
                                return new CardItemBinding(
                                        (CardView) root,
                                        payLabel,
                                        taxText,
                                        spinnerView,
                                        successView,
                                        victoryText
                                );
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Constructor used by inflate; it assigns each parameter to the same-named field without
     * checks.
     */
    public CardItemBinding(
            CardView root,
            AppCompatButton button,
            TextView subtitle,
            LottieAnimationView loadingAnimation,
            LottieAnimationView successAnimation,
            TextView title
    ) {
        this.root = root;
        this.button = button;
        this.subtitle = subtitle;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.title = title;
    }

    /**
     * Fills the fields from form-style views: EditTexts land in button, loadingAnimation,
     * successAnimation and title, and the LinearLayout becomes root.
     */
    public CardItemBinding(
            RelativeLayout rootLayout,
            LinearLayout root,
            EditText button,
            TextView subtitle,
            EditText loadingAnimation,
            EditText successAnimation,
            EditText title
    ) {
        this.root = root;
        this.button = button;
        this.subtitle = subtitle;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.title = title;
    }

}
