/*
 * Holds the views of the scratch-card screen. They are looked up once from the inflated
 * activity_scratch layout, and the activity then reads them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.app.clutch_coin.R;

/** View binding of layout activity_scratch. */
public final class ScratchBinding {

    /**
     * The inflated layout itself, which getRoot returns. The public root field is a different
     * view, the one with id banner_container.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout backLayout;
    public final AppCompatButton button;
    public final TextView hint;
    public final TextView prize;
    public final RelativeLayout root;
    public final ScratchView scratchView;
    public final TextView subtitle;

    private ScratchBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        backLayout = rootView.findViewById(R.id.back);
        button = rootView.findViewById(R.id.button);
        // Ids and field names differ here: hint is the view with id title_text, and subtitle below
        // is the view with id counterText.
        hint = rootView.findViewById(R.id.title_text);
        prize = rootView.findViewById(R.id.prize);
        root = rootView.findViewById(R.id.banner_container);
        scratchView = rootView.findViewById(R.id.scratch_view);
        subtitle = rootView.findViewById(R.id.counterText);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ScratchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params wait until the caller attaches it.
        // The cast requires activity_scratch to have a RelativeLayout at its root.
        return new ScratchBinding((RelativeLayout) inflater.inflate(R.layout.activity_scratch, null, false));
    }
}
