/*
 * Static logging helpers that send messages to Android Logcat at verbose, debug, info and error
 * level, each tag built from a decoded prefix. Every public entry funnels into one of four private
 * level methods. Each prints unconditionally when LogConfigProvider reports debug mode. Otherwise
 * it prints only when the caller's printLogcat flag is set and the configured ISAdQualityLogLevel
 * admits that level; the verbose path has no flag. The four key fields feed decodeString, which
 * produces both the tag prefix and the separator placed before appended values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class ApiResponse {

    /**
     * Key words for decodeString's rounds: cipherKeyA and cipherKeyB mix into the second char of
     * each pair, cipherKeyC and cipherKeyD into the first.
     */
    private static char cipherKeyA = 29295;
    private static char cipherKeyB = 33101;
    private static char cipherKeyC = 44216;
    private static char cipherKeyD = 23243;

    /**
     * Passes printLogcat false through logDebugObject, so this prints only in debug mode.
     */
    public static void logDebug(String tag, String message) {
        logDebugObject(tag, message, (Object) null);
    }

    public static void logVerbose(String tag, String message) {
        logVerbose(tag, tag, message);
    }

    /**
     * printLogcat is false, so outside debug mode this never prints; logInfo2 is the variant that
     * honours the configured log level.
     */
    public static void logInfo(String tag, String message) {
        logInfoIfEnabled(tag, tag, message, false);
    }

    private static ISAdQualityLogLevel getLogLevel() {
        return LogConfigProvider.getInstance().getLogLevel();
    }

    /**
     * A true result here is the debug-mode flag, and it makes each level method print regardless
     * of log level or printLogcat.
     */
    private static boolean isLoggingDisabled() {
        return LogConfigProvider.getInstance().isDebugMode();
    }

    /**
     * Despite the name, this logs at error level with no throwable and printLogcat false.
     */
    public static void logDebug3(String tag, String message) {
        logError(tag, message, null);
    }

    /**
     * The two tags let callers choose the name used in debug mode versus normal mode; with no
     * printLogcat flag, only the log level gates normal-mode output.
     */
    private static void logVerbose(String tag, String cachedAppKey, String message) {
        if (isLoggingDisabled()) {
            Log.v(getTag(tag), message);
        } else if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(getTag(cachedAppKey), message);
        }
    }

    /**
     * A non-null value has its toString appended after a decoded one-char separator; the length is
     * 1 because resolveOpacity(0, 0) returns 0. A null value leaves message unchanged.
     */
    public static void logDebugValue(String tag, String cachedAppKey, String message, Object value, boolean printLogcat) {
        if (value != null) {
            message = Hashing.StringBuilderHelper.newBuilder(message).append(decodeString("", 1 - Drawable.resolveOpacity(0, 0)).intern()).append(value.toString()).toString();
        }
        if (isLoggingDisabled()) {
            Log.d(getTag(tag), message);
        } else if (printLogcat && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(getTag(cachedAppKey), message);
        }
    }

    /**
     * printLogcat is true, so this prints whenever the level admits ERROR, not only in debug mode.
     */
    public static void logErrorAlways(String tag, String message, Throwable th) {
        logErrorIfEnabled(tag, tag, message, th, true);
    }

    /**
     * Logs at error level with no throwable, despite the method name.
     */
    public static void logDebugFlagged(String tag, String message, boolean printLogcat) {
        logErrorFlagged(tag, tag, message, printLogcat);
    }

    public static void logDebugObject(String tag, String message, Object value) {
        logDebugValue(tag, tag, message, value, false);
    }

    public static void logErrorFlagged(String tag, String cachedAppKey, String message, boolean printLogcat) {
        logErrorIfEnabled(tag, cachedAppKey, message, null, printLogcat);
    }

    public static void logError(String tag, String message, Throwable th) {
        logErrorIfEnabled(tag, tag, message, th, false);
    }

    public static void logErrorWithFlag(String tag, String message, Throwable th, boolean printLogcat) {
        logErrorIfEnabled(tag, tag, message, th, printLogcat);
    }

    public static void logInfo2(String tag, String message) {
        logInfoIfEnabled(tag, tag, message, true);
    }

    public static void logDebugValue(String tag, String message, Object value) {
        logDebugValue(tag, tag, message, value);
    }

    private static void logInfoIfEnabled(String tag, String cachedAppKey, String message, boolean printLogcat) {
        if (isLoggingDisabled()) {
            Log.i(getTag(tag), message);
        } else if (printLogcat && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(getTag(cachedAppKey), message);
        }
    }

    /**
     * Fixes printLogcat to true, so the three-argument logDebugValue and logDebug4 print whenever
     * DEBUG is admitted.
     */
    private static void logDebugValue(String tag, String sdkVersion, String message, Object value) {
        logDebugValue(tag, sdkVersion, message, value, true);
    }

    /**
     * Combines a decoded string with tag through Hashing.StringBuilderHelper; every level method
     * uses this to build its tag.
     */
    private static String getTag(String tag) {
        StringBuilder builder = new StringBuilder();
        return Hashing.StringBuilderHelper.concat(decodeString("", 22 - TextUtils.indexOf("", "")), tag, builder);
    }

    /**
     * The throwable goes straight to Log.e, which prints its stack trace after the message;
     * callers pass null when there is none.
     */
    private static void logErrorIfEnabled(String tag, String cachedAppKey, String message, Throwable th, boolean printLogcat) {
        if (isLoggingDisabled()) {
            Log.e(getTag(tag), message, th);
        } else if (printLogcat && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(getTag(cachedAppKey), message, th);
        }
    }

    public static void logDebug2(String tag, String message) {
        logErrorAlways(tag, message, null);
    }

    public static void logDebug4(String tag, String message) {
        logDebugValue(tag, tag, message, null);
    }

    // Decrypts an obfuscated string literal with a TEA-style block cipher, two chars at a time.
    private static String decodeString(String str, int i2) {
        char[] cArr;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        // The position index is a shared static in CipherState3, so it is reset and advanced only
        // while holding that class's lock.
        synchronized (CipherState3.lock) {
            char[] cArr2 = new char[cArr.length];
            CipherState3.index = 0;
            char[] cArr3 = new char[2];
            while (CipherState3.index < cArr.length) {
                cArr3[0] = cArr[CipherState3.index];
                cArr3[1] = cArr[CipherState3.index + 1];
                // The round sum starts at 58224 and drops by 40503 in each of the 16 rounds; each
                // update is computed in int and narrowed back to char.
                int i3 = 58224;
                for (int i5 = 0; i5 < 16; i5++) {
                    cArr3[1] = (char) (cArr3[1] - (((cArr3[0] + i3) ^ ((cArr3[0] << 4) + cipherKeyB)) ^ ((cArr3[0] >>> 5) + cipherKeyA)));
                    cArr3[0] = (char) (cArr3[0] - (((cArr3[1] + i3) ^ ((cArr3[1] << 4) + cipherKeyC)) ^ ((cArr3[1] >>> 5) + cipherKeyD)));
                    i3 -= 40503;
                }
                cArr2[CipherState3.index] = cArr3[0];
                cArr2[CipherState3.index + 1] = cArr3[1];
                CipherState3.index += 2;
            }
            // Only the first i2 decoded chars are returned, so callers pass the exact length they
            // need.
            return new String(cArr2, 0, i2);
        }
    }

}
