/*
 * Inflates activity_spin and keeps its back, banner, spin button and title views in final fields;
 * inflate is the only way to build it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.app.clutch_coin.R;

/** View binding of layout activity_spin. */
public final class SpinBinding {

    private final RelativeLayout rootView;
    public final RelativeLayout backLayout;
    /**
     * The field named root holds the banner_container view, not the layout root; getRoot returns
     * rootView instead.
     */
    public final RelativeLayout root;
    public final AppCompatButton spinButton;
    public final TextView titleText;

    private SpinBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        backLayout = rootView.findViewById(R.id.back);
        root = rootView.findViewById(R.id.banner_container);
        spinButton = rootView.findViewById(R.id.spin_button);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SpinBinding inflate(LayoutInflater inflater) {
        // A null parent means the returned root is not yet attached; the cast requires a
        // RelativeLayout at the layout's root.
        return new SpinBinding((RelativeLayout) inflater.inflate(R.layout.activity_spin, null, false));
    }
}
