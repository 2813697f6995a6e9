// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls, under the
// shortened names the app uses: y = initWithContext, N = setAppId, n = the notification-opened
// handler, o = initDone, g = fireCallbackForOpenedNotifications. handleNotificationOpen is the way in
// for a notification the user opened (the SDK's own entry point; here a test builds the notification).
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static OSNotificationOpenedHandler n;
    public static boolean o;

    static Context appContext;
    static String appId;
    // Opened notifications that arrive before init is done or before a handler is set wait here.
    static final List<OSNotificationOpenedResult> unprocessedOpenedNotifs = new ArrayList<>();

    /**
     * Unlike OneSignal, init here only stores the application context and the app id. Init counts
     * as done once both are set, and nothing is registered with the service.
     */
    public static void y(Context context) {
        appContext = context.getApplicationContext();
        init();
    }

    public static void N(String newAppId) {
        appId = newAppId;
        init();
    }

    private static void init() {
        if (appContext != null && appId != null) {
            o = true;
        }
    }

    public static void g() {
        List<OSNotificationOpenedResult> pending;
        synchronized (unprocessedOpenedNotifs) {
            pending = new ArrayList<>(unprocessedOpenedNotifs);
            unprocessedOpenedNotifs.clear();
        }
        for (OSNotificationOpenedResult result : pending) {
            n.notificationOpened(result);
        }
    }

    public static void handleNotificationOpen(OSNotificationOpenedResult result) {
        if (o && n != null) {
            n.notificationOpened(result);
            return;
        }
        synchronized (unprocessedOpenedNotifs) {
            unprocessedOpenedNotifs.add(result);
        }
    }
}
