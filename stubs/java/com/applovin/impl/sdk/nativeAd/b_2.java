// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 b, AppLovinNativeAdImpl ad) {
    }
}
