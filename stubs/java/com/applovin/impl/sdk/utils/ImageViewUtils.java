// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView imageView, Bitmap bitmap) {
    }

    public static void f(Uri uri, ImageView imageView) {
    }
}
