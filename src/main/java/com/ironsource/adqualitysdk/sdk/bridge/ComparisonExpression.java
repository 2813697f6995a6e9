package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

public final class ComparisonExpression extends ComparisonBaseExpression {
    private static int charOffset = 1;
    private static int setTag = 1;
    private static int updateMax = 0;

    public ComparisonExpression(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    @Override
    public final boolean matches(int i) {
        if (i <= 0) {
            setTag = (updateMax + 123) % 128;
            return true;
        }
        int i2 = setTag + 15;
        updateMax = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        updateMax = (setTag + 95) % 128;
        int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2;
        int length = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        String intern = decode("\u0001\0", rotation, length, true,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61).intern();
        int i2 = updateMax + 89;
        setTag = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return intern;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(String str, int rotation, int length, boolean reverse, int shift) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (ShiftCipherState.lock) {
            char[] result = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                result[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                result[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, result, 0, length - ShiftCipherState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = result[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
