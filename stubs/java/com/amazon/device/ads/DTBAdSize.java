// Stand-in for the Amazon Publisher Services (APS) SDK (not rebuilt): only the members this project calls.
package com.amazon.device.ads;

public class DTBAdSize {
    /**
     * This is always false here, even for interstitial sizes.
     */
    public boolean isInterstitialAd() { return false; }
    public AdType getDTBAdType() { return null; }
    public org.json.JSONObject getPubSettings() { return null; }
    public String getSlotUUID() { return null; }
}
