// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class ed {
    public static void a(fd f) {
    }
}
