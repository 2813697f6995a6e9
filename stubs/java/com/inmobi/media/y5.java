// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class y5 {
    public static void x(y5 y5) {
    }

    public static void z(y5 y5) {
    }

    public static void A(y5 y5) {
    }

    public static void B(y5 y5, AdMetaInfo info) {
    }
}
