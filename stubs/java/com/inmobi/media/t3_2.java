// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.LinkedHashMap;

public class t3_2 {
    public static void a(Integer value, Context context) {
    }

    public static void a(LinkedHashMap<?, ?> map, Context context) {
    }

    public static void b(WindowInsets insets, Context context) {
    }
}
