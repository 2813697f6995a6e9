// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl ad, com.applovin.impl.v4_2 response) {
        return null;
    }

    public static Object v(nativead.NativeAdTarget target, com.applovin.impl.v4_2 response) {
        return null;
    }
}
