// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.s2_2;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl view, s2_2 s2) {
    }

    public static void c(MaxAdViewImpl view, com.applovin.impl.s2_2 s2) {
    }
    public static void n(MaxAdViewImpl view) {
    }

    public static void k(MaxAdViewImpl view) {
    }
}
