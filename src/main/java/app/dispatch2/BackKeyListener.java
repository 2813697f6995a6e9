/*
 * Handles key events on a view in one of two ways. Mode 0 hands the whole event to M6.a and
 * returns its answer. Any other mode drives back-key handling for a ProfileFragment's pager, and
 * every path there returns false, so Android never treats the key as consumed by this listener.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.offer.ui.ProfileFragment;

import com.inmobi.media.M6;

public final class BackKeyListener implements View.OnKeyListener {
    public final int mode;
    public final Object owner;

    public BackKeyListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (mode) {
            case 0:
               return M6.a((M6) owner, view, keyCode, keyEvent);

            default: {
                ProfileFragment fragment = (ProfileFragment) owner;
                // Only the release of the back key acts; presses and other keys fall through to
                // false. Example: on page 2 a release jumps to page 0; at page 0 the first release
                // only sets initialized, and the next release opens the home screen.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (fragment.viewPager.getCurrentItem() > 0) {
                        fragment.viewPager.setCurrentItem(0);
                        return false;
                    } else if (fragment.viewPager.getCurrentItem() == 0) {
                        if (fragment.initialized) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fragment.startActivity(intent);
                            return false;
                        } else {

                            fragment.initialized = true;
                            return false;
                        }
                    }
                }
                return false;
            }
        }
    }
}
