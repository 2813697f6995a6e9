// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import java.util.List;
import java.util.Vector;

public class X9 {
    public static final Vector<Object> h = new Vector<>();

    public static final Vector<Object> i = new Vector<>();

    public static void a(List<?> purchases) {
    }
}
