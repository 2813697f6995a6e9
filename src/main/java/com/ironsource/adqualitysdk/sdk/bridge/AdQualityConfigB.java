/*
 * Describes another ad network to the bridge, giving a display name and adapter id rebuilt on each
 * call from keyChars, the SDK class it belongs to, and a DefaultScope adapter built around the
 * adapter id. The static initializer fixes the starting counters and the multiplier before any
 * call. Each public method advances the counters modulo 128, and in getDisplayName and
 * getAdapterId the counter parity selects one of two argument sets passed to decodeString. Every
 * decode runs under the lock shared through CharDecryptState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityConfigB extends AdNetworkDescriptor {
    private static int counterA;
    private static int counterB;
    private static char[] keyChars;
    private static long xorKey;

    static {
        // Fixes the starting counters and the multiplier that decodeString combines with each
        // character position.
        counterB = 1;
        counterA = 0;
        xorKey = 5242558478686712428L;
        keyChars = new char[0];
    }

    @Override
    public final String getDisplayName() {
        int next = counterB + 81;
        counterA = next % 128;
        char key;
        int length;
        int offset;
        // When MotionEvent.axisFromString("") returns -1, both branches give key 0: 1 >> -1 shifts
        // by 31 and yields 0, and -1 + 1 is 0.
        if (next % 2 != 0) {
            key = (char) (1 >> MotionEvent.axisFromString(""));
            // Gravity.getAbsoluteGravity returns the gravity unchanged when no relative flag is
            // set, so this branch asks for 25 << 1 = 50 characters and the other for 0 + 51 = 51.
            length = 25 << Gravity.getAbsoluteGravity(1, 1);
            offset = ViewConfiguration.getPressedStateDuration() / 89;
        } else {
            key = (char) (MotionEvent.axisFromString("") + 1);
            length = Gravity.getAbsoluteGravity(0, 0) + 51;
            offset = ViewConfiguration.getPressedStateDuration() >> 16;
        }
        String result = decodeString(key, length, offset).intern();
        int after = counterB + 61;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        int next = counterB + 65;
        int value = next % 128;
        counterA = value;
        if (next % 2 != 0) {
            throw null;
        }
        value += 87;
        counterB = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getAdapterId() {
        int next = counterB + 9;
        counterA = next % 128;
        int parity = next % 2;
        // The sign of uptimeMillis chooses the key: for a positive uptime the even branch uses
        // 31711 - 1 = 31710; there getTrimmedLength("") and getMode(0) are 0, so the length is 15
        // and the offset 51.
        long uptimeMillis = SystemClock.uptimeMillis();
        String result = (parity != 0
                ? decodeString((char) (26490 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                5 % TextUtils.getTrimmedLength(""), 99 << View.MeasureSpec.getMode(0))
                : decodeString((char) (31711 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                15 - TextUtils.getTrimmedLength(""), View.MeasureSpec.getMode(0) + 51)).intern();
        counterA = (counterB + 125) % 128;
        return result;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The adapter wraps the adapter id so both report the same identifier.
        DefaultScope adapter = new DefaultScope(getAdapterId());
        int next = counterB + 107;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adapter;
    }

    // Decodes an obfuscated string from keyChars with a position-dependent xor.
    private static String decodeString(char key, int length, int offset) {
        // The lock serialises use of CharDecryptState.index, which doubles as the loop counter;
        // offset + length must stay within keyChars.
        synchronized (CharDecryptState.lock) {
            char[] resultChars = new char[length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < length) {
                // The long product xorKey * index is truncated to its low 16 bits by the char
                // cast, so the mask differs for each position.
                char decodedChar = (char) (keyChars[offset + CharDecryptState.index] ^ (xorKey * CharDecryptState.index) ^ key);
                resultChars[CharDecryptState.index] = decodedChar;
                CharDecryptState.index++;
            }
            return new String(resultChars);
        }
    }
}
