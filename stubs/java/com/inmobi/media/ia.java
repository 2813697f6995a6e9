// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class ia {
    public static void a(ia ia) {
    }

    public static void b(ia ia) {
    }
}
