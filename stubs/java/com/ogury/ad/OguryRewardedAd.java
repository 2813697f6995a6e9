// Stand-in for the Ogury SDK (not rebuilt): only the members this project calls.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;
    public void setListener(OguryRewardedAdListener l) { listener = l; }
}
