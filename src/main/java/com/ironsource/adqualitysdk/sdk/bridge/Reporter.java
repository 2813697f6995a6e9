/*
 * Entry point for labeled JSON reports: send wraps params and label in a JsonResultSupplier and
 * passes it to sendOrQueue, which, while ready is false, runs a ReportTask through
 * CipherUtils.executeAsync and otherwise only writes a debug log. It owns one ConnectivityReceiver
 * built on the application context, which ReportTask and ListenerCallback reach through
 * getManagerOf to wait for connectivity and to retry via dispatch. updateReady unregisters the
 * receiver and sets ready; decodeString builds log tags and messages. The static counters
 * tempIndex and cursor are stepped modulo 128 across these methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class Reporter {
    /**
     * Single receiver for this reporter's lifetime; updateReady unregisters it.
     */
    private final ConnectivityReceiver manager;
    /**
     * While false, reports go to a ReportTask; once true, sendOrQueue logs instead.
     */
    private boolean ready = false;

    private static int tempIndex = 0;
    /**
     * Subtracted from each char after the offset is added, so each output char is input + offset -
     * 91, cut to 16 bits.
     */
    private static int cipherShift = 91;
    private static int cursor = 1;

    // Shifts each char, optionally rotates by `rotate` and reverses the result.
    private static String decodeString(String encoded, int rotate, int len, boolean reverse, int offset) {
        // Reads exactly len input chars, so the input must be at least len long and rotate at most
        // len. Steps run shift, rotate, reverse: with len 5 and rotate 2, abcde becomes cdeab, and
        // with reverse baedc.
        char[] input = (encoded != null) ? encoded.toCharArray() : null;
        synchronized (DecodeBuffer.lock) {
            char[] output = new char[len];
            DecodeBuffer.index = 0;
            while (DecodeBuffer.index < len) {
                DecodeBuffer.current = input[DecodeBuffer.index];
                output[DecodeBuffer.index] = (char) (DecodeBuffer.current + offset);
                output[DecodeBuffer.index] -= cipherShift;
                DecodeBuffer.index++;
            }
            if (rotate > 0) {
                DecodeBuffer.rotation = rotate;
                char[] temp = new char[len];
                System.arraycopy(output, 0, temp, 0, len);
                int r = DecodeBuffer.rotation;
                System.arraycopy(temp, 0, output, len - r, r);
                r = DecodeBuffer.rotation;
                System.arraycopy(temp, r, output, 0, len - r);
            }
            if (reverse) {
                char[] rev = new char[len];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < len) {
                    rev[DecodeBuffer.index] = output[(len - DecodeBuffer.index) - 1];
                    DecodeBuffer.index++;
                }
                output = rev;
            }
            return new String(output);
        }
    }

    public Reporter(Context context) {
        // The application context is used so the receiver does not hold on to a shorter-lived
        // caller context.
        Context ctx = context.getApplicationContext();
        manager = new ConnectivityReceiver(ctx);
    }

    public void updateReady() {
        // Both branches unregister the receiver; the parity of cursor + 53 picks the flag, e.g.
        // cursor 1 gives 54, even, so ready becomes true.
        int i = cursor + 53;
        tempIndex = i % 128;
        boolean result;
        if (i % 2 != 0) {
            manager.unregister();
            result = false;
        } else {
            manager.unregister();
            result = true;
        }
        ready = result;
    }

    public static void dispatch(Reporter reporter, AdCallback2 callback, ResultSupplier supplier) {
        // Static re-entry used by ListenerCallback; going through sendOrQueue re-checks ready at
        // retry time.
        cursor = (tempIndex + 29) % 128;
        reporter.sendOrQueue(callback, supplier);
        tempIndex = (cursor + 19) % 128;
    }

    @TargetApi(3)
    public void send(final String label, JSONObject params, AdCallback2 callback) {
        int k = tempIndex + 51;
        cursor = k % 128;
        if (k % 2 == 0) {
            TextUtils.isEmpty(label);
            throw null;
        }
        // TextUtils.isEmpty is true for null or empty, and such a label is only logged: no
        // supplier is built and the callback is not called.
        if (TextUtils.isEmpty(label)) {
            tempIndex = (cursor + 7) % 128;
            float maxVol = AudioTrack.getMaxVolume();
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // getMaxVolume is 1.0, so the rotation is 10; complexToFraction of 0 is 0, so the
            // length is 14.
            String str1 = decodeString("", 11 - ((maxVol > 0.0f) ? 1 : ((maxVol == 0.0f) ? 0 : -1)), ((fraction > 0.0f) ? 1 : ((fraction == 0.0f) ? 0 : -1)) + 14, false, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 194).intern();
            int a = (ViewConfiguration.getLongPressTimeout() >> 16) + 74;
            // A packed child position has its top bit set and is negative, so b is 77; a is 74
            // when the long-press timeout is under 65536.
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            int b = ((packed < 0L) ? -1 : ((packed == 0L) ? 0 : 1)) + 78;
            String str2 = decodeString("", a, b, false, Color.blue(0) + 187).intern();
            ApiResponse.logDebug3(str1, str2);
            return;
        }
        // The label becomes the supplier's name, and params are passed on as given.
        sendOrQueue(callback, new JsonResultSupplier(params, label));
    }

    /**
     * Deferred source of a response; ReportTask calls resolve only after the manager reports a
     * connection.
     */
    public interface ResultSupplier {
        ResponseData resolve();
    }

    private void sendOrQueue(AdCallback2 callback, ResultSupplier supplier) {
        tempIndex = (cursor + 15) % 128;
        if (!ready) {
            // A new task is made for each report, so nothing is shared between concurrent sends.
            ReportTask task = new ReportTask(this, callback, supplier);
            CipherUtils.executeAsync(task);
        } else {
            tempIndex = (cursor + 49) % 128;
            // In the ready state the callback is not invoked; only this debug message is written.
            String s1 = decodeString("", 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 14 + TextUtils.indexOf("", "", 0), false, 194 - TextUtils.getCapsMode("", 0, 0)).intern();
            int a = 40 + (ViewConfiguration.getScrollBarSize() >> 8);
            // keyCodeFromString of an empty string gives 0, so b is 63; the maximum volume of 1.0
            // makes c 189.
            int b = 63 - KeyEvent.keyCodeFromString("");
            float maxVol = AudioTrack.getMaxVolume();
            int c = 188 + ((maxVol > 0.0f) ? 1 : ((maxVol == 0.0f) ? 0 : -1));
            String s2 = decodeString("", a, b, true, c).intern();
            ApiResponse.logDebug3(s1, s2);
            int t = tempIndex + 101;
            cursor = t % 128;
            if (t % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Instance accessor used by ReleaseCallback; getManagerOf is the static form used by
     * ReportTask and ListenerCallback.
     */
    public ConnectivityReceiver getManager() {
        int t = tempIndex;
        ConnectivityReceiver result = manager;
        cursor = (t + 15) % 128;
        return result;
    }

    public static ConnectivityReceiver getManagerOf(Reporter r) {
        int t = cursor;
        tempIndex = (t + 71) % 128;
        ConnectivityReceiver result = r.manager;
        int k = t + 11;
        tempIndex = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
        return result;
    }
}
