// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static void h(MaxFullscreenAdImpl ad, String value) {
    }

    public static class b_2 {
        public static void e(b_2 b, MaxAd ad) {
        }
        public static void b(b_2 b, com.applovin.mediation.MaxAd ad) {
        }
        public static void f(b_2 b, com.applovin.impl.t2_2 t2) {
        }
    }

    public static void c(MaxFullscreenAdImpl ad, String value) {
    }
}
