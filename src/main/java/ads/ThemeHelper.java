/*
 * Fills or hides a banner container from preferences. Each call drops the container's old children
 * and adds a new standard-size AdView that starts loading at once.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.clutch_coin.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts the banner ad into a screen's banner container (view 0x7f090001) when the config turns
 * banners on ("banner" = 1, unit "banner_id"); otherwise the container is hidden.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void setup(Activity activity, ViewGroup container) {
        String unit = App.preferences.getString("banner_id");
        // Both the switch and the unit are needed. With banners turned on but an empty unit, the
        // container is still hidden.
        if (!"1".equals(App.preferences.getString("banner")) || unit.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unit);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        // The banner is added and made visible before the load, so its slot is in place while it
        // loads.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
