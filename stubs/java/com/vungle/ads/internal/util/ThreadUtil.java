// Stand-in for the Vungle / Liftoff SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.util;

public class ThreadUtil {
    public static void b(kotlin.jvm.functions.Function0<?> action) {
        // Runs the action on the calling thread.
        action.invoke();
    }
}
