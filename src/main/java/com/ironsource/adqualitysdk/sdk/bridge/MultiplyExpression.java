/*
 * Implements multiplication for numeric operands. compute takes two Number values and returns
 * their product in the widest type present, with Double ranked over Long and Long over Integer.
 * getOperator rebuilds the operator text by passing a stored one-char literal through the private
 * shift decoder, using one of two argument sets chosen by a static counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class MultiplyExpression extends ArithmeticOperator {
    private static int getMax = 0;
    private static int initHook = 1;
    /**
     * decode subtracts this from every char after adding the shift, so it is part of the decoding,
     * and changing it changes every string this class decodes.
     */
    private static int charOffset = 58;

    public MultiplyExpression(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    @Override
    public final Number compute(Number number, Number number2) {
        // Types are tested in a fixed order: a Double on either side first, then a Long. For
        // example, Integer 6 times Long 7 gives Long 42, Integer 6 times Integer 7 gives Integer
        // 42, and Long 2 times Double 1.5 gives Double 3.0.
        if (!(number instanceof Double)) {
            int i = initHook + 125;
            int i2 = i % 128;
            getMax = i2;
            if (i % 2 != 0) {
                boolean z = number2 instanceof Double;
                throw null;
            }
            if (!(number2 instanceof Double)) {
                if (!(number instanceof Long)) {
                    i2 += 43;
                    initHook = i2 % 128;
                    if (i2 % 2 == 0) {
                        boolean z = number2 instanceof Long;
                        int i3 = 97 / 0;
                        if (!z) {
                            // Int multiplication wraps on overflow: Integer 65536 times Integer
                            // 65536 gives Integer 0, because the true product 2^32 is cut to 32
                            // bits.
                            Integer valueOf = Integer.valueOf(number.intValue() * number2.intValue());
                            getMax = (initHook + 63) % 128;
                            return valueOf;
                        }
                    } else if (!(number2 instanceof Long)) {
                        Integer valueOf = Integer.valueOf(number.intValue() * number2.intValue());
                        getMax = (initHook + 63) % 128;
                        return valueOf;
                    }
                }
                // This path is reached when either value is a Long and neither is a Double. Both
                // values are widened with longValue, so Integer 3 times Long 4 gives Long 12.
                return Long.valueOf(number.longValue() * number2.longValue());
            }
        }
        // Any Double operand takes this path. Both values are read with doubleValue, so a Long
        // above 2^53 can lose precision before the multiply.
        return Double.valueOf(number.doubleValue() * number2.doubleValue());
    }

    @Override
    public final String getOperator() {
        int i = initHook + 65;
        getMax = i % 128;
        String s;
        if (i % 2 != 0) {
            int rotation = 0 % (ViewConfiguration.getScrollDefaultDelay() >> 7);
            ViewConfiguration.getKeyRepeatTimeout();
            s = decode("\0", rotation, 0, true, 35 >>> TextUtils.indexOf("", "", 0));
        } else {
            // The shift here is 100 plus an index that is 0 for two empty strings. The length and
            // the rotation are each 1 minus a platform value shifted right by 16, so both are 1
            // for any value below 65536.
            s = decode("\0", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), false, TextUtils.indexOf("", "", 0) + 100);
        }
        return s.intern();
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(String str, int rotation, int length, boolean reverse, int shift) {
        char[] chars = str != null ? str.toCharArray() : null;
        // The loop index and rotation are static ShiftCipherState fields, so decode holds
        // ShiftCipherState.lock throughout.
        synchronized (ShiftCipherState.lock) {
            char[] result = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                // The net change per char is shift minus charOffset, wrapped to 16 bits, so with
                // shift 100 an input char of 10 becomes 52.
                result[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                result[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Rotation moves the first rotation chars to the end: with length 5 and rotation
                // 2, abcde becomes cdeab. The rotation must not exceed the length.
                System.arraycopy(copy, 0, result, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, result, 0, length - ShiftCipherState.rotation);
            }
            // Reversal runs after rotation, so with both applied, abcde and rotation 2 end as
            // baedc.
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
