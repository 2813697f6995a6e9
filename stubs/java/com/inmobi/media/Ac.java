// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;

public class Ac {
    public static void b(Context context) {
    }
}
