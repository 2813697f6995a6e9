/*
 * Sends errors to the log, and sends a script error's payload out through the registered
 * AdManager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * Reports errors of the SDK: each goes to the log; a script's error with its own payload also goes
 * out through the registered AdManager.
 */
public final class ErrorReporter {
    /**
     * Read and written only while holding the class lock.
     */
    private static AdManager manager;

    public static synchronized void register(AdManager adManager) {
        manager = adManager;
    }

    /** The text an error is stored under: its stack trace. */
    public static String describe(Throwable throwable) {
        // Log.getStackTraceString gives the full trace text of the throwable.
        return Log.getStackTraceString(throwable);
    }

    public static void report(String tag, String message, Throwable throwable, boolean printLogcat) {
        ApiResponse.logErrorWithFlag(tag, message, throwable, printLogcat);
    }

    /**
     * The two extra flags are ignored; this overload logs exactly like the short one.
     */
    public static void report(String tag, String message, Throwable throwable, boolean printLogcat,
                              boolean unused1, boolean unused2) {
        report(tag, message, throwable, printLogcat);
    }

    public static void report(String tag, String message, String id, Throwable throwable, JSONObject payload,
                              boolean printLogcat) {
        // Always logged first, whether or not a payload can be sent.
        report(tag, message, throwable, printLogcat);
        AdManager target;
        // The manager is read under the lock, but send is called after the lock is released, so a
        // slow send does not block register.
        synchronized (ErrorReporter.class) {
            target = manager;
        }
        // With no payload or no registered manager, the error is only logged.
        if (payload != null && target != null) {
            target.send(id, payload);
        }
    }

    /** An error a page script reported: its four fields go to the log. */
    public static void reportDetails(String first, String second, String third, String fourth) {
        // The last three fields are joined with single spaces: "a", "b" and "c" become "a b c",
        // logged under the first field.
        ApiResponse.logDebug3(first, second + ' ' + third + ' ' + fourth);
    }
}
