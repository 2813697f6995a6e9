// Stand-in for the Ogury Presage SDK (not rebuilt): only the members this project calls.
package io.presage.common;

public class PresageSdk {
    /**
     * Always null, unlike Ogury's, which gives the SDK version.
     */
    public static String getAdsSdkVersion() { return null; }
}
