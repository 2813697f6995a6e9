// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls. An ad loads
// and shows at once and reports through the listener it was given.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
