/*
 * Turns the back key on an offer screen into the same close its back arrow uses. The close removes
 * the fragment, switches the home tab, or finishes the activity.
 */
package app.offer.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.MainActivity;

import fragment.OfferFragment;

/**
 * The back key on an offer screen's root: 0 the offer list, 1 the offer history tabs. Both close
 * their screen as their back arrow does.
 */
public final class FragmentKeyListener implements View.OnKeyListener {

    public final Fragment fragment;
    /**
     * Stored for the caller. onKey treats both kinds the same.
     */
    public final int kind;

    public FragmentKeyListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys return false, so the view handles them as usual.
            return false;
        }
        // Both key down and key up are consumed, but only key up closes, so one press closes the
        // screen once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            close(fragment);
        }
        return true;
    }

    /**
     * Closes an offer screen: the history opened over the list (R.id.content) goes, a home tab
     * gives way to the home's offer wall, and in a screen of its own the screen finishes.
     */
    public static void close(Fragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        // A fragment added into R.id.content is removed from its own manager, which uncovers the
        // list beneath it. commit applies the removal later, not at once.
        if (fragment.getId() == R.id.content) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).showTab(new OfferFragment());
        } else {
            activity.finish();
        }
    }
}
