// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class M3_2 {
    public static void a(M3_2 m3, Object value, boolean flag) {
    }
}
