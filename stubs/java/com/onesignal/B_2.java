// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// i = reports the result of a permission prompt to the SDK's waiting callbacks.
package com.onesignal;

public class B_2 {
    public static void i(boolean fallbackToSettings, g1_2.p_2 result) {
        // The stand-in keeps no waiting prompt callbacks, so there is no one to tell.
    }
}
