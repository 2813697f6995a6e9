package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class OverlayAttachTask extends BaseTask {
    private ViewGroup target;
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener listener;

    public OverlayAttachTask(ViewGroup target, RelativeLayout overlay, View.OnLayoutChangeListener listener) {
        this.target = target;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public void run() {
        target.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        target.removeOnLayoutChangeListener(listener);
        target.addOnLayoutChangeListener(listener);
    }
}
