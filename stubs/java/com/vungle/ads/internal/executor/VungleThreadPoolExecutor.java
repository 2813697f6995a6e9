// Stand-in for the Vungle / Liftoff SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void a(VungleThreadPoolExecutor executor) {
    }
}
