// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;

public class I9 {
    public static void a(Context context, boolean flag) {
    }
}
