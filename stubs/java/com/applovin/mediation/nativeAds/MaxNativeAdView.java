// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
