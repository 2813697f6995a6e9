/*
 * Callbacks fired by WebViewSession: onMessage for each script post, split at the first '?', and
 * the rest for page start, page finish and errors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Told of a tracked WebView's page events and of the messages its page script posts.
 */
public interface WebViewListener {
    void onMessage(WebView webView, String command, String content);

    void onPageStarted(WebView webView);

    void onPageLoaded(WebView webView, String url, boolean loaded);

    void onError(WebView webView, String message);
}
