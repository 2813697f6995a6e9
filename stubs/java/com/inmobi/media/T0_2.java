// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;

public class T0_2 {
    public static void a(Context context, T0_2 t0) {
    }
}
