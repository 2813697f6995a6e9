// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class h1_2 {
    public static void a(h1_2 h) {
    }
}
