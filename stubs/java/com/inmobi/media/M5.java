// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class M5 {
    public static void a(M5 m5, P1_2 p1) {
    }

    public static void c(M5 m5) {
    }
}
