// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls. An ad loads
// and shows at once and reports through the listener it was given.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    /**
     * Shows nothing here; the real ad opens a full-screen overlay.
     */
    public void show(Activity activity) {
    }
}
