// Stand-in for the Amazon Publisher Services (APS) SDK (not rebuilt): only the members this project calls.
package com.amazon.device.ads;

public class DTBAdResponse {
    /**
     * These are always empty or null here, unlike the SDK, which fills them from the bid.
     */
    public java.util.HashMap<String, Object> getRenderingMap() { return new java.util.HashMap<>(); }
    public java.util.Map<String, String> getDefaultVideoAdsRequestCustomParams() { return new java.util.HashMap<>(); }
    public android.os.Bundle getRenderingBundle() { return new android.os.Bundle(); }
    public java.util.List<DTBAdSize> getDTBAds() { return new java.util.ArrayList<>(); }
    public String getImpressionUrl() { return null; }
    public String getBidId() { return null; }
    public String getCrid() { return null; }
    public String getPricePoints(DTBAdSize size) { return null; }
}
