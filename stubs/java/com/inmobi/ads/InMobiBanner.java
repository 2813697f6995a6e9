// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.ads;

import callbacks.BannerCallback;

public class InMobiBanner {
    public static void a(InMobiBanner banner, BannerCallback callback) {
    }
}
