/*
 * Thin static wrappers over WebView and View calls. The two client getters need API 26 or newer,
 * where WebView first offers getWebViewClient and getWebChromeClient.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView helpers: the installed clients, script injection and visibility.
 */
public final class ViewUtils2 {

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static void injectScript(WebView webView, String script) {
        // The null callback discards the script's result; like other WebView methods, this must be
        // called on the UI thread.
        webView.evaluateJavascript(script, null);
    }

    public static boolean isViewHidden(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE or the view is not
        // attached, so hidden here means not visible in the hierarchy, not off screen.
        return !view.isShown();
    }
}
