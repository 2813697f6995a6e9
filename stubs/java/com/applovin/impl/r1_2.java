// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class r1_2 {
    public static void l(r1_2 r1, boolean success, Void first, Void second) {
    }

    public static void k(r1_2 r1, String value) {
    }
    public static void i(com.applovin.impl.adview.g_2 g, Runnable runnable) {
    }
    public static void g(r1_2 r1) {
    }
}
