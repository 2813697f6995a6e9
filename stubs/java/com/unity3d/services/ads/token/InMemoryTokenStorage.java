// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static void a(String token) {
    }
}
