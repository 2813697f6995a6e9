// Stand-in for the AppLovin MAX SDK (not rebuilt): only the members this project calls. An ad loads
// and shows at once and reports through the listener it was given.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAdListener listener;

    public static MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports a load at once with no request, unlike AppLovin MAX, which loads asynchronously
        // and may report a failure.
        listener.onAdLoaded(new MaxAd() {
        });
    }

    /** The video "plays" at once: the user is rewarded, then the ad is hidden. */
    public void showAd(Activity activity) {
        MaxAd ad = new MaxAd() {
        };
        listener.onUserRewarded(ad, new MaxReward() {
        });
        listener.onAdHidden(ad);
    }
}
