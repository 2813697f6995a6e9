// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class b7 {
    public static void a(b7 b) {
    }
}
