// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.util;

import callbacks.ImageLoadCallback;

public class ImageLoader {
    public static void a(String url, ImageLoadCallback callback) {
    }
}
