/*
 * Builds a feed row that loads one Facebook Audience Network native ad when it is constructed.
 * Once the ad loads, the row replaces the layout's children with the rendered template. The title
 * colour comes from textColor, parsed by Color.parseColor.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

/**
 * A feed row holding a Facebook native ad (native type 8): the ad is loaded with the config's
 * native unit and drawn into the row's NativeAdLayout in the feed's text colour.
 */
public final class NativeAdLayoutView extends RecyclerView.ViewHolder {

    public NativeAdLayoutView(View itemView, Activity activity, String nativeId, String textColor, NativeAdLayout layout) {
        super(itemView);
        NativeAd nativeAd = new NativeAd(activity, nativeId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(ad -> {
            // Cleared first so the layout holds only this ad.
            layout.removeAllViews();
            layout.addView(NativeAdView.render(activity, nativeAd,
                    new NativeAdViewAttributes(activity).setTitleTextColor(Color.parseColor(textColor))));
        }).build());
    }
}
