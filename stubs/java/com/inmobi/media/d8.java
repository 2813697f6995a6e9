// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class d8 {
    public static void x(d8 d8, AdMetaInfo info) {
    }

    public static void z(d8 d8) {
    }

    public static void A(d8 d8, boolean flag) {
    }

    public static void B(d8 d8) {
    }
}
