// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class f2_2 {
    public static void a() {
    }

    public static void a(String tag, boolean flag, L4_2 params, J1_2 callback) {
    }

    public static void b(String tag, boolean flag, L4_2 params, J1_2 callback) {
    }
}
