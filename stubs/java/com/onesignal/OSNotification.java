// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
package com.onesignal;

public class OSNotification {
    private final String launchURL;

    public OSNotification(String launchURL) {
        this.launchURL = launchURL;
    }

    public String getLaunchURL() {
        return launchURL;
    }
}
