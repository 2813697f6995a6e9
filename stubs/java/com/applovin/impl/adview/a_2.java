// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.adview;

import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void t(a_2 a, WebView webView) {
    }

    public static void p(a_2 a, AppLovinAd ad) {
    }

    public static void a(a_2 a, android.view.MotionEvent event) {
    }
}
