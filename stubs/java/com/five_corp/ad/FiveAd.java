// Stand-in for the Five (LINE FIVE) SDK (not rebuilt): only the members this project calls.
package com.five_corp.ad;

public class FiveAd {
    private static final FiveAd singleton = new FiveAd();
    public static FiveAd getSingleton() { return singleton; }
    /**
     * Null here; the real SDK returns its version string.
     */
    public static String getSdkSemanticVersion() { return null; }
}
