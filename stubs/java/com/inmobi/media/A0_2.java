// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class A0_2 {
    public static void a(C0_2 c0, WeakReference<?> reference) {
    }

    public static void b(C0_2 c0, WeakReference<?> reference) {
    }
}
