// Stand-in for the Tapjoy SDK (not rebuilt): only the members this project calls.
package com.tapjoy;

public class TJPlacementData {
    public String getHttpResponse() { return null; }
    public String getUrl() { return null; }
    public String getPlacementName() { return null; }
}
