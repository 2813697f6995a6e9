/*
 * Runs on a copied MotionEvent, keeps only gesture starts and ends, and frees the copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

/**
 * Records a copied touch event as the manager's last touch when it starts or ends a gesture.
 */
final class DispatchTouchTask extends BaseTask {
    private final TouchOverlayManager manager;
    private final MotionEvent event;

    DispatchTouchTask(TouchOverlayManager manager, MotionEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public final void run() {
        int action = event.getActionMasked();
        // Moves, cancels and pointer events are dropped; only a single down or up replaces the
        // last touch.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // A down event has not ended yet, so its end time is -1.
            long upTime = action == MotionEvent.ACTION_UP ? event.getEventTime() : -1L;
            // Raw screen coordinates are truncated to whole pixels.
            TouchOverlayManager.assignLastTouch(manager,
                    new TouchRecord((int) event.getRawX(), (int) event.getRawY(), event.getDownTime(), upTime));
        }
        // The event is recycled on every path, including ignored actions, so it must not be used
        // after run returns.
        event.recycle();
    }
}
