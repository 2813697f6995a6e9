// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class l2_2 {
    public static void o(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String token) {
    }
    public static void f(com.applovin.sdk.AppLovinAdVideoPlaybackListener listener, com.applovin.sdk.AppLovinAd ad) {
    }
    public static void D(f2_2 f, String value) {
    }
}
