// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class v0_2 {
    public static void a(C0_2 c0) {
    }
}
