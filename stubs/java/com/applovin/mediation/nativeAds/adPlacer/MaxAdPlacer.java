// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
