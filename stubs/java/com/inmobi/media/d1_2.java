// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class d1_2 {
    public static void b(k_2 k, String value) {
    }

    public static void b(String value) {
    }
}
