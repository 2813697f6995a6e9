/*
 * Adapter scope that is always active, resolves no classes and exposes no functions. isActive
 * returns true, findClass returns null for every name, and getFunctions returns a newly built
 * empty map. getName builds its name through the private decode, and the parity of stepState picks
 * which of two argument sets it uses. Each override also updates the static stepState and
 * stepCounter pair, so calls on any instance affect later branch choices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class DefaultScope extends AbstractAdapter {
    /**
     * Subtracted from every character in decode after delta has been added.
     */
    private static int baseShift = 138;
    // Opaque control-flow counters.
    private static int stepState;
    private static int stepCounter = 1;

    /**
     * The given name goes to the AbstractAdapter constructor; getName below does not return it.
     */
    public DefaultScope(String name) {
        super(name);
    }

    @Override
    public final boolean isActive() {
        stepCounter = (stepState + 53) % 128;
        return true;
    }

    @Override
    public final Class findClass(String className) {
        stepCounter = (stepState + 121) % 128;
        return null;
    }

    @Override
    public final String getName() {
        int step = stepState + 11;
        stepCounter = step % 128;
        // When the step is even, decode runs with the reverse option set; when it is odd, decode
        // runs without it. Either way the result is interned.
        String name = (step % 2 == 0
                ? decode("", 4 << ViewConfiguration.getDoubleTapTimeout() / 85,
                105 / (ViewConfiguration.getMaximumDrawingCacheSize() - 98), true,
                28828 % AndroidCharacter.getMirror('\u001a'))
                : decode("", 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7, false,
                AndroidCharacter.getMirror('0') + 160)).intern();
        stepState = (stepCounter + 61) % 128;
        return name;
    }

    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        HashMap<String, AbstractAdapter.FunctionHandler> map = new HashMap<>();
        int step = stepState + 69;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 77 / 0;
        }
        return map;
    }

    // Decodes an obfuscated string by shifting each char, rotating the result and optionally reversing it.
    private static String decode(String encoded, int rotation, int length, boolean reverse, int delta) {
        // Each character of encoded is shifted by delta minus baseShift. The array is then rotated
        // left by rotation places and, if reverse is set, reversed. Example: for the shifted
        // characters abcd with rotation 1, the rotation gives bcda, and reversing gives adcb.
        // encoded must hold at least length characters.
        char[] chars = (encoded != null) ? encoded.toCharArray() : null;
        // The loop index, current character and rotation are shared static fields of
        // ShiftDecodeState, so the whole decode runs under its lock.
        synchronized (ShiftDecodeState.lock) {
            char[] result = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                int index = ShiftDecodeState.index;
                ShiftDecodeState.current = chars[index];
                result[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + delta);
                int current = ShiftDecodeState.index;
                result[current] -= baseShift;
                ShiftDecodeState.index = current + 1;
            }
            // rotation must not exceed length, or the array copies get a negative count and throw.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // The first rotation characters move to the end and the rest shift to the front,
                // which rotates the array to the left.
                System.arraycopy(copy, 0, result, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(copy, ShiftDecodeState.rotation, result, 0, length - ShiftDecodeState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    int index = ShiftDecodeState.index;
                    reversed[index] = result[length - index - 1];
                    ShiftDecodeState.index = index + 1;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
