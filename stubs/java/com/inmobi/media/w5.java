// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class w5 {
    public static void a(w5 w5, q0_2 q0) {
    }

    public static void b(w5 w5) {
    }

    public static void c(w5 w5) {
    }

    public static void d(w5 w5) {
    }
}
