// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class u0_2 {
    public static void a(x7 x7, C0_2 c0) {
    }
}
