// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class D5 {
    public static void a(D5 d5, String value) {
    }

    public static void b(D5 d5, String value) {
    }

    public static void c(D5 d5, String key, String value) {
    }

    public static void e(D5 d5, String key, String value) {
    }

    public static void c(D5 d5) {
    }
}
