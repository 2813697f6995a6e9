// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class l0_2 {
    public static void a(m0_2 m0) {
    }
}
