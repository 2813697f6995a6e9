/*
 * Builds a feed row that requests one Google native ad when it is constructed. When the ad
 * arrives, a NativeAdView is built in code with only a headline TextView, registered as its
 * headline view, and it replaces the frame's children. Only the success listener is set, so a
 * failed request leaves the frame as it was.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * A feed row holding a Google native ad (native types 1 and 2): the ad is loaded with the config's
 * native unit and its headline shown in the feed's text colour inside the row's frame.
 */
public final class NativeAdView extends RecyclerView.ViewHolder {

    public NativeAdView(View itemView, Activity activity, String nativeId, String textColor, FrameLayout frame) {
        super(itemView);
        new AdLoader.Builder(activity, nativeId).forNativeAd(nativeAd -> {
            com.google.android.gms.ads.nativead.NativeAdView adView = new com.google.android.gms.ads.nativead.NativeAdView(activity);
            TextView headline = new TextView(activity);
            headline.setText(nativeAd.getHeadline());
            headline.setTextColor(Color.parseColor(textColor));
            adView.addView(headline);
            // The headline view is registered first and setNativeAd is called after, which ties
            // the view to the ad so the SDK can track its clicks and impressions.
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            frame.removeAllViews();
            frame.addView(adView);
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
