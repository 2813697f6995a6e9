// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class a4_2 {
    public static void a(a4_2 a4) {
    }
}
