// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class s3 {
    public static void b(s3 s, android.webkit.WebView webView) {
    }
}
