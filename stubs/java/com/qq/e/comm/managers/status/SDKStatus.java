// Stand-in for the Tencent GDT (Youlianghui) SDK (not rebuilt): only the members this project calls.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Always null here; the SDK returns its version.
     */
    public static String getIntegrationSDKVersion() { return null; }
}
