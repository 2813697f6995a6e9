// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.webkit.WebView;

public class Y1_2 {
    public static void a(WebView webView) {
    }
}
