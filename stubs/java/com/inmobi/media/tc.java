// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class tc {
    public static void a(tc tc) {
    }

    public static void a(tc tc, n1_2 n1) {
    }

    public static void a(tc tc, Map<?, ?> map) {
    }

    public static void a(tc tc, InMobiAdRequestStatus status) {
    }

    public static void a(tc tc, Yb yb) {
    }

    public static void a(tc tc, byte[] bytes) {
    }

    public static void a(tc tc, AdMetaInfo info) {
    }

    public static void c(tc tc) {
    }
}
