/*
 * Forwards each touch on a view to za.a; its boolean answer tells Android whether the touch was
 * consumed.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.za;

public final class TouchHandler implements View.OnTouchListener {
    public TouchHandler() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return za.a(view, motionEvent);
    }
}
