// Stand-in for the Tencent GDT (Youlianghui) SDK (not rebuilt): only the members this project calls.
package com.qq.e.ads;

public class LiteAbstractAD {
    /**
     * Always empty here; the SDK fills in the ad's details.
     */
    public java.util.Map<String, Object> getExtraInfo() { return new java.util.HashMap<>(); }
}
