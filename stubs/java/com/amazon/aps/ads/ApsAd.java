// Stand-in for the Amazon Publisher Services (APS) SDK (not rebuilt): only the members this project calls.
package com.amazon.aps.ads;

public class ApsAd {
    /**
     * Every getter here returns null, unlike a loaded ad in the SDK.
     */
    public ApsAdRequest getAdLoader() { return null; }
    public String getSlotUuid() { return null; }
    public String getBidInfo() { return null; }
    public com.amazon.device.ads.DTBAdView getAdView() { return null; }
    public com.amazon.aps.ads.model.ApsAdFormat getApsAdFormat() { return null; }
    public ApsAdRequest getApsAdRequest() { return null; }
    public String getPricePoint() { return null; }
}
