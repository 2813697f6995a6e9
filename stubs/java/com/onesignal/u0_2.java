// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// u0_2 = the SDK's logger; a = debug.
package com.onesignal;

import android.util.Log;

public class u0_2 {
    /**
     * Every message is logged here, while OneSignal filters its output by the configured log
     * level.
     */
    public void a(String message) {
        Log.d("OneSignal", message);
    }
}
