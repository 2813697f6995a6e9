// Stand-in for the Moloco SDK (not rebuilt): only the members this project calls.
package com.moloco.sdk.publisher;

public class Banner {
    private BannerAdShowListener adShowListener;
    public BannerAdShowListener getAdShowListener() { return adShowListener; }
    public void setAdShowListener(BannerAdShowListener l) { adShowListener = l; }
}
