// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class x7 {
    public static void e(x7 x, android.webkit.WebView webView) {
    }
}
