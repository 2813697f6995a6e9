// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): only the members this project calls.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAdEventListener {
}
