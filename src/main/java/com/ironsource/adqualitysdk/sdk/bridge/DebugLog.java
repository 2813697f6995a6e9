/*
 * Logging helpers that build a tag from a decoded prefix. The two-argument log prepends that
 * prefix to the tag and writes through ApiResponse.logInfo. The three-argument log goes through
 * logInternal, which reports the tag, the message, the hex hash of the message and the throwable
 * to ErrorReporter. counter and lastIndex are advanced modulo 128 by each call, and seed is
 * subtracted from every char decodeText produces, so changing seed changes every decoded prefix.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class DebugLog {
    private static int lastIndex;
    private static int counter;
    /**
     * Assigned only in the static block; decodeText reads it, and nothing writes it afterwards.
     */
    private static int seed;

    static {
        counter = 1;
        seed = 73;
    }

    /**
     * Reports an error with a decoded prefix joined to the tag. The StringBuilder is created empty
     * and handed to StringBuilderHelper.concat along with the prefix and the tag.
     */
    private static void logInternal(String tag, String message, Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        long threadTime = SystemClock.currentThreadTimeMillis();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();

        // Each nested ternary turns a reading into -1, 0 or 1 by comparing it with a threshold,
        // and that result is subtracted from 5 to give decodeText's rotation and length. The
        // message's hashCode in hex is evaluated as an argument, so a null message throws
        // NullPointerException before anything is reported.
        ErrorReporter.report(Hashing.StringBuilderHelper.concat(decodeText("",
                                                                        5
                                                                                - (threadTime < -1L
                                                                                           ? -1
                                                                                           : (threadTime == -1L
                                                                                                      ? 0
                                                                                                      : 1)),
                                                                        5
                                                                                - (zoomTimeout < 0L
                                                                                           ? -1
                                                                                           : (zoomTimeout == 0L
                                                                                                      ? 0
                                                                                                      : 1)),
                                                                        false,
                                                                        145
                                                                                + Color
                                                                                .red(0)),
                                                             tag,
                                                             builder),
                               message,
                               Integer.toHexString(message.hashCode()),
                               throwable,
                               null,
                               false);
        int next = counter + 25;
        lastIndex = next % 128;
        if(next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes an info line whose tag is a decoded prefix followed by the caller's tag, then
     * advances counter from lastIndex.
     */
    public static void log(String tag, String message) {
        StringBuilder prefixed = (new StringBuilder(decodeText("",
                                                            2 - TextUtils.getOffsetAfter("", 0),
                                                            5 + TextUtils.indexOf("", '0', 0, 0), false, 141 + (ViewConfiguration.getTouchSlop() >> 8)).intern())).append(
                tag);
        ApiResponse.logInfo(prefixed.toString(), message);
        counter = (lastIndex + 69) % 128;
    }

    /**
     * Forwards to logInternal, which is called before the parity result is acted on, so the report
     * is sent on both paths.
     */
    public static void log(String tag, String message, Throwable throwable) {
        int next = lastIndex + 123;
        counter = next % 128;
        int parity = next % 2;
        logInternal(tag, message, throwable);
        if(parity == 0) {
            throw null;
        } else {
            int after = lastIndex + 43;
            counter = after % 128;
            if(after % 2 == 0) {
                int fault = 66 / 0;
            }

        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
    private static String decodeText(String text, int rotation, int length, boolean reverse, int offset) {
        // A null text leaves source null, and any positive length then fails on the first read of
        // source[0].
        char[] source;
        if(text != null) {
            source = text.toCharArray();
        } else {
            source = null;
        }

        // DecodeBuffer.index, value and shift are shared statics, so the lock keeps concurrent
        // decodes from interleaving their indices.
        synchronized(DecodeBuffer.lock) {
            // The output length comes from the length parameter, not from the source, so a source
            // shorter than length throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];

            DecodeBuffer.index = 0;

            while(DecodeBuffer.index < length) {
                DecodeBuffer.value = source[DecodeBuffer.index];
                // Each char becomes source + offset - seed, wrapped to 16 bits. For example,
                // source 100 with offset 141 and seed 73 gives 168.
                chars[DecodeBuffer.index] = (char)(DecodeBuffer.value + offset);
                chars[DecodeBuffer.index] -= seed;
                ++DecodeBuffer.index;
            }

            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation above length gives a negative copy length, and arraycopy throws.
            if(rotation > 0) {
                DecodeBuffer.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecodeBuffer.shift, DecodeBuffer.shift);
                System.arraycopy(copy, DecodeBuffer.shift, chars, 0, length - DecodeBuffer.shift);
            }

            // Reversal runs after rotation, so swapping the two steps would change the result.
            if(reverse) {
                char[] reversed = new char[length];
                DecodeBuffer.index = 0;

                while(DecodeBuffer.index < length) {
                    reversed[DecodeBuffer.index] = chars[length - DecodeBuffer.index - 1];
                    ++DecodeBuffer.index;
                }

                chars = reversed;
            }

            return new String(chars);
        }
    }
}
