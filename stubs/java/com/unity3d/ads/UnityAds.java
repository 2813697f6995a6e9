// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    /**
     * Unlike Unity Ads, initialization reports success at once and ignores the context, game id
     * and test mode; it never fails.
     */
    public static void initialize(android.content.Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    /**
     * Every placement reports loaded at once; no ad is fetched and no load failure is ever
     * reported.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    /** The ad "plays" to its end at once. */
    public static void show(android.app.Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
