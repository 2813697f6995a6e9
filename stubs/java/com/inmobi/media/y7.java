// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class y7 {
    public static void a(Object target, y7 y7) {
    }
}
