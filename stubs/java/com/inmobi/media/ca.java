// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import shared.InstanceHolder;

public class ca {
    public static void a(InstanceHolder holder, ca item) {
    }

    public static void b(InstanceHolder holder, ca item) {
    }
}
