// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class b_2 {
    public static void b(b_2 b) {
    }
}
