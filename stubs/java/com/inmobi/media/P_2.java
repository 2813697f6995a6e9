// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class P_2 {
    public static void a(c_2 c) {
    }
}
