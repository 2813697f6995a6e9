// Stand-in for the Facebook Audience Network SDK (not rebuilt): only the members this project calls.
// An ad loads at once and reports through the listener it was given.
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    int titleTextColor = 0xFF000000;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }
}
