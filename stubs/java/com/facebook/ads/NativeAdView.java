// Stand-in for the Facebook Audience Network SDK (not rebuilt): only the members this project calls.
// An ad loads at once and reports through the listener it was given.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    /** The ad's view: its headline in the title colour. */
    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        // Only a headline TextView here; the real render builds a full template ad view.
        TextView title = new TextView(context);
        title.setText(nativeAd.getAdHeadline());
        title.setTextColor(attributes.titleTextColor);
        return title;
    }
}
