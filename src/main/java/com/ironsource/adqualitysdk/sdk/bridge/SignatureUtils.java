/*
 * Computes a text signature of a string. Two regular-expression matches are removed from the
 * input, its bytes are run through a javax.crypto Mac keyed from a decryptLiteral result, and
 * BytesEncoder turns the MAC bytes into text. decryptLiteral rebuilds each literal used, including
 * the key, the charset name, the patterns and the log text, from per-char arithmetic under the
 * DecodeBuffer lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureUtils {

    /**
     * After a successful signature, cursor is set from counter plus 35 modulo 128. counter itself
     * is only read.
     */
    private static int cursor;
    private static int counter = 1;
    /**
     * decryptLiteral subtracts charShift from every char on top of adding the call's charOffset,
     * so the net shift per char is charOffset minus charShift.
     */
    private static int charShift = 70;

    public static String computeSignature(String str) {
        String encode;
        try {
            Mac instance = Mac.getInstance(new String(new char[0]));
            // The key is the bytes of one decoded literal, encoded in the charset named by
            // another. The key spec reuses the Mac's own algorithm name.
            instance.init(new SecretKeySpec(decryptLiteral("", 3 - (ViewConfiguration.getTouchSlop() >> 8), 34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true, (android.os.Process.myTid() >> 22) + 146).intern().getBytes(decryptLiteral("", 5 - View.MeasureSpec.getMode(0), View.combineMeasuredStates(0, 0) + 5, true, TextUtils.getCapsMode("", 0, 0) + 138).intern()), instance.getAlgorithm()));
            // The two regex matches are stripped before hashing, so inputs that differ only in the
            // matched characters get the same signature.
            byte[] bytes = str.replaceAll(decryptLiteral("", Color.red(0) + 1, Gravity.getAbsoluteGravity(0, 0) + 1, false, TextUtils.lastIndexOf("", '0', 0) + 103).intern(), "").replaceAll(decryptLiteral("", 1 - (ViewConfiguration.getScrollBarSize() >> 8), 1 - TextUtils.getOffsetBefore("", 0), true, (ViewConfiguration.getEdgeSlop() >> 16) + 80).intern(), "").getBytes(decryptLiteral("", 5 - View.resolveSize(0, 0), ExpandableListView.getPackedPositionChild(0L) + 6, true, TextUtils.getTrimmedLength("") + 138).intern());
            encode = BytesEncoder.encode(instance.doFinal(bytes));
        } catch (Exception e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ApiResponse.logDebug(decryptLiteral("", 10 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), 9 - (ViewConfiguration.getJumpTapTimeout() >> 16), false, View.MeasureSpec.makeMeasureSpec(0, 0) + 173).intern(),
                    new StringBuilder()
                            .append(decryptLiteral("", TextUtils.getTrimmedLength("") + 7, 7 - TextUtils.getCapsMode("", 0, 0), false, 157 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())
                            .append(e.getLocalizedMessage()).toString());
            return null;
        }
        int i = counter + 35;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return encode;
    }

    // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses.
    private static String decryptLiteral(String encoded, int rotation, int length, boolean reverse, int charOffset) {
        // Each of the first length chars of encoded is shifted by charOffset minus charShift. The
        // array is then rotated left by rotation places when rotation is positive, and reversed
        // when reverse is set. With shifted chars "ABCD", rotation 1 gives "BCDA", and reversing
        // then gives "ADCB". encoded needs at least length chars, and rotation must not exceed
        // length.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // DecodeBuffer index, current and shift are static. The lock keeps concurrent decodes from
        // corrupting each other's loop state.
        synchronized (DecodeBuffer.lock) {
            char[] cArr = new char[length];
            DecodeBuffer.index = 0;
            while (DecodeBuffer.index < length) {
                DecodeBuffer.current = chars[DecodeBuffer.index];
                cArr[DecodeBuffer.index] = (char) (DecodeBuffer.current + charOffset);
                cArr[DecodeBuffer.index] = (char) (cArr[DecodeBuffer.index] - charShift);
                DecodeBuffer.index++;
            }
            if (rotation > 0) {
                DecodeBuffer.shift = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - DecodeBuffer.shift, DecodeBuffer.shift);
                System.arraycopy(cArr2, DecodeBuffer.shift, cArr, 0, length - DecodeBuffer.shift);
            }
            if (reverse) {
                char[] cArr3 = new char[length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    cArr3[DecodeBuffer.index] = cArr[(length - DecodeBuffer.index) - 1];
                    DecodeBuffer.index++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }
}
