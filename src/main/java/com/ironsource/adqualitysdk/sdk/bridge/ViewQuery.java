/*
 * One-method interface mapping any object to a list of WebViews; a lambda can implement it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

/**
 * Finds the WebViews that belong to an object.
 */
public interface ViewQuery {
    List<WebView> queryViews(Object target);
}
