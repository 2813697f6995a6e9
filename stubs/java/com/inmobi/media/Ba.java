// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class Ba {
    public static void a(Ba ba, String value) {
    }
}
