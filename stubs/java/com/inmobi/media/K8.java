// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

public class K8 {
    public static void a(Y7 y7, b8 b8) {
    }
}
