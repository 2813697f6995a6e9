// Stand-in for the Amazon Publisher Services (APS) SDK (not rebuilt): only the members this project calls.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getAppKey() { return null; }
    /**
     * This gives null here, while the SDK gives its version string.
     */
    public static String getVersion() { return null; }
}
