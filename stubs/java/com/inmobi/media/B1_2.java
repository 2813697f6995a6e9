// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class B1_2 {
    public static void z(B1_2 b1, AdMetaInfo info) {
    }
}
