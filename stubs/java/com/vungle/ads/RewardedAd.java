// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls. An ad
// loads and plays at once and reports through the listener it was given.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    private RewardedAdListener adListener;

    /**
     * The context, placement and config are ignored here, while the Vungle SDK uses them to load
     * and play that placement.
     */
    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
    }

    public void setAdListener(RewardedAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        adListener.onAdLoaded(this);
    }

    /** The video "plays" at once: the reward is earned, then the ad ends. */
    public void play() {
        adListener.onAdRewarded(this);
        adListener.onAdEnd(this);
    }
}
