// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): only the members this project calls.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    private RewardedAdEventListener adEventListener;
    /**
     * Always null, unlike Yandex's, which describes the loaded ad.
     */
    public com.yandex.mobile.ads.common.AdInfo getInfo() { return null; }
    /**
     * Only stores the listener and never calls it, unlike Yandex's ad.
     */
    public void setAdEventListener(RewardedAdEventListener listener) { adEventListener = listener; }
}
