// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;

public class m6 {
    public static void a(m6 m6, Context context) {
    }
}
