// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView view) {
    }
}
