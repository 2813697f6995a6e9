// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAudio;

public class o1_2 {
    public static void a(o1_2 o1, InMobiAudio audio) {
    }

    public static void b(o1_2 o1, AdMetaInfo info) {
    }
}
