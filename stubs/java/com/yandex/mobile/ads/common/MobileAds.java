// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): only the members this project calls.
package com.yandex.mobile.ads.common;

public class MobileAds {
    /**
     * Always null, unlike Yandex's, which gives the SDK version.
     */
    public static String getLibraryVersion() { return null; }
}
