// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.adview;

import com.applovin.impl.h2_2;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity, h2_2 h2) {
    }

    public static void c(AppLovinFullscreenActivity activity, Long value) {
    }
}
