// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import shared.InstanceHolder;

public class W9 {
    public static void a(InstanceHolder holder, ca item) {
    }
}
