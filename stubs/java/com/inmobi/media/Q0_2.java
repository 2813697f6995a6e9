// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class Q0_2 {
    public static void a(P0 p0, Object result) {
    }
}
