// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class I1_2 {
    public static void a(I1_2 i1) {
    }
}
