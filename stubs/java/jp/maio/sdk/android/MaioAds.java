// Stand-in for the maio SDK (not rebuilt): only the members this project calls.
package jp.maio.sdk.android;

public class MaioAds {
    private static MaioAdsListenerInterface listener;
    /**
     * Always null, unlike maio's, which gives the SDK version.
     */
    public static String getSdkVersion() { return null; }
    /**
     * Only stores the listener and never calls it, unlike maio's SDK.
     */
    public static void setMaioAdsListener(MaioAdsListenerInterface l) { listener = l; }
}
