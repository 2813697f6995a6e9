// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }
}
