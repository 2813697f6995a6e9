// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// F = promptForPushNotifications(fallbackToSettings, handler); p_2 = the prompt's result.
package com.onesignal;

public class g1_2 {

    public enum p_2 {
        PERMISSION_GRANTED,
        PERMISSION_DENIED
    }

    public static void F(boolean fallbackToSettings, Object handler) {
        // No system permission prompt in the stand-in: nothing is asked, nothing changes.
    }
}
