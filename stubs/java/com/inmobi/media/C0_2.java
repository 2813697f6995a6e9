// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class C0_2 {
    public static void a(C0_2 c0, JSONObject json) {
    }

    public static void a(Context context, C0_2 c0) {
    }

    public static void b(C0_2 c0, Ba ba) {
    }

    public static void c(C0_2 c0, Ba ba) {
    }

    public static void d(C0_2 c0) {
    }
}
