// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import java.util.LinkedHashMap;

public class R5 {
    public static void a(LinkedHashMap<?, ?> map, N5 n5) {
    }
}
