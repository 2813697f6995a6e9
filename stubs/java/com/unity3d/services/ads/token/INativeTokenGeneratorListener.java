// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
