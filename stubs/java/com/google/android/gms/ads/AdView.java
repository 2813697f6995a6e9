// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls. An ad loads
// and shows at once and reports through the listener it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: once loaded it shows a one-line stand-in ad. */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Shows a text line at once, unlike Google Mobile Ads, which fetches a banner
        // asynchronously.
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad · " + adUnitId);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
