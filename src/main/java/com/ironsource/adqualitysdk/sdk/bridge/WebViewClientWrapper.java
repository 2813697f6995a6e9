/*
 * Chains two WebViewClients. For page start, finish and error, the SDK client always runs first,
 * then the previous client if there was one. URL override decisions go only to the previous
 * client, so the SDK client never blocks navigation. Any other callback uses WebViewClient's own
 * default behaviour and reaches neither client.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Put in place of a WebView's client: page events go to the SDK's client first, then to the client
 * that was installed before.
 */
public final class WebViewClientWrapper extends WebViewClient implements AdDataStore.WebViewState {
    private final WebViewClient original;
    private final WebViewClient sdkClient;

    public WebViewClientWrapper(WebViewClient original, WebViewClient sdkClient) {
        // original is null when the WebView had no client; sdkClient must not be null, because it
        // is called without a check.
        this.original = original;
        this.sdkClient = sdkClient;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The SDK client runs first, so it has already seen the event even if the previous client
        // then throws.
        sdkClient.onPageStarted(view, url, favicon);
        if (original != null) {
            original.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        sdkClient.onPageFinished(view, url);
        if (original != null) {
            original.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        sdkClient.onReceivedError(view, request, error);
        if (original != null) {
            original.onReceivedError(view, request, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // With no previous client the result is false, which lets the WebView load the URL itself.
        return original != null && original.shouldOverrideUrlLoading(view, request);
    }
}
