// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class w1_2 {
    public static void a(w1_2 w1, Ba ba, int length) {
    }

    public static void d(w1_2 w1) {
    }

    public static void e(w1_2 w1) {
    }

    public static void f(w1_2 w1) {
    }

    public static void g(w1_2 w1) {
    }
}
