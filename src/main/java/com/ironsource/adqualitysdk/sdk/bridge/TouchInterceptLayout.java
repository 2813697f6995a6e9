package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {
    private TouchOverlayManager manager;

    public TouchInterceptLayout(TouchOverlayManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        TouchOverlayManager.dispatchTouchEvent(manager,event);
        return super.onInterceptTouchEvent(event);
    }
}
