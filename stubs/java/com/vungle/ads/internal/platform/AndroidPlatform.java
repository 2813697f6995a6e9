// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.platform;

import consumer.Consumer;

public class AndroidPlatform {
    public static void b(AndroidPlatform platform, com.google.android.gms.appset.AppSetIdInfo info) {
    }

    public static void a(AndroidPlatform platform, Consumer consumer) {
    }
}
