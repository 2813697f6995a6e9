// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer value, String name) {
    }
}
