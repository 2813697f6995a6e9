// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import java.util.ArrayList;

public class s2_2 {
    public static void a(ArrayList<?> list) {
    }
}
