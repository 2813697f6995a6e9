// Stand-in for the Facebook Audience Network SDK (not rebuilt): only the members this project calls.
// An ad loads at once and reports through the listener it was given.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
