// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls. An ad
// loads and plays at once and reports through the listener it was given.
package com.vungle.ads;

import android.content.Context;

public class VungleAds {
    /**
     * This stub always reports success at once, whatever app id is given. The Vungle SDK
     * initializes in the background and can call onError.
     */
    public static void init(Context context, String appId, InitializationListener listener) {
        listener.onSuccess();
    }
}
