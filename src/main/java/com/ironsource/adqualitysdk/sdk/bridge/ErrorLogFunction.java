/*
 * Reports script errors. logError takes a prefix string and a Throwable, plus an optional
 * JSONObject payload, an optional Boolean flag, or both. It builds a tag from the scope name, a
 * short decoded string and the hex hash of the prefix, then forwards everything to
 * ErrorReporter.report. CharCipher's shared index is guarded by a lock during decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class ErrorLogFunction extends BaseCommand {
    private static int enKey = 1;
    private static int callCount;
    private static char[] numBase = {'\u6f16'};
    private static long deKey = 8534127948713219787L;

    // Decodes an obfuscated string from numBase by XOR with a position-dependent key.
    private static String decryptBranch(char right, int limit, int left) {
        synchronized (CharCipher.lock) {
            char[] keyChars = new char[limit];
            CharCipher.index = 0;
            while (true) {
                int i = CharCipher.index;
                if (i >= limit) {
                    return new String(keyChars);
                }
                // left is the start offset into numBase and limit the char count, so left + limit
                // must not exceed numBase's length.
                keyChars[i] = (char) (int) (numBase[left + i] ^ i * deKey ^ right);
                i++;
                CharCipher.index = i;
            }
        }
    }

    public static Object logError(Scope scope, List<Object> args) {
        String prefix = getArg(args, 0, String.class);
        String tag = new StringBuilder().append(scope.getName())
                .append(decryptBranch((char) (28460 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                1 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "")).intern())
                .append(Integer.toHexString(prefix.hashCode())).toString();
        Throwable err = getArg(args, 1, Throwable.class);
        // Accepted shapes are [prefix, err], [prefix, err, json], [prefix, err, json, bool] and
        // [prefix, err, bool]; any other third argument is ignored, leaving payload null and
        // preview false.
        if (args.size() > 2) {
            callCount = (enKey + 117) % 128;
            boolean preview = false;
            JSONObject payload = null;
            if (isArgOfType(args, 2, JSONObject.class)) {
                enKey = (callCount + 33) % 128;
                payload = getArg(args, 2, JSONObject.class);
                if (args.size() > 3 && isArgOfType(args, 3, Boolean.class)) {
                    preview = getArg(args, 3, Boolean.class).booleanValue();
                }
            } else if (isArgOfType(args, 2, Boolean.class)) {
                preview = getArg(args, 2, Boolean.class).booleanValue();
            }
            ErrorReporter.report(scope.getName(), prefix, tag, err, payload, preview);
        } else {
            ErrorReporter.report(scope.getName(), prefix, tag, err, null, false);
        }
        enKey = (callCount + 71) % 128;
        return null;
    }
}
