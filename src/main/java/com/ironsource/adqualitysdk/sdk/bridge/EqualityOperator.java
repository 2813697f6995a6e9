/*
 * Implements the equality test for the evaluator. matches accepts a comparison result of zero,
 * matchesStrings compares by String.equals, and matchesReferences works on reference identity.
 * getOperator produces the symbol text by xor-decoding a two-character literal under
 * XorDecoderState.lock. The static counters are rewritten on each call and kept in 0 to 127 by the
 * modulo-128 updates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class EqualityOperator extends EqualityTestOperator {
    // Counters that pick between equivalent paths
    private static int counterState;
    /**
     * xorKey is applied to every decoded character. Because the result is cast to char, only its
     * low 16 bits affect the output.
     */
    private static long xorKey = -2354734128167428795L;
    private static int counterSeed = 1;

    public EqualityOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    @Override
    public final boolean matches(int comparison) {
        // Only a comparison result of exactly zero counts as equal; any positive or negative
        // result gives false.
        if (comparison == 0) {
            int next = (counterState = (counterSeed + 31) % 128) + 117;
            counterSeed = next % 128;
            if (next % 2 == 0) {
                int unused = 21 / 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean matchesReferences(Object first, Object second) {
        if (first == second) {
            int next = counterSeed + 19;
            counterState = next % 128;
            return next % 2 == 0;
        }
        // Distinct references give false.
        int next = counterState + 107;
        counterSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 70 / 0;
        }
        return false;
    }

    @Override
    public final boolean matchesStrings(String first, String second) {
        counterState = (counterSeed + 97) % 128;
        // This compares content, so two separately built strings with the same text match. A null
        // first argument throws NullPointerException, while a null second argument simply gives
        // false.
        boolean equals = first.equals(second);
        counterSeed = (counterState + 61) % 128;
        return equals;
    }

    @Override
    public final String getOperator() {
        int next = counterState + 3;
        counterSeed = next % 128;
        // The key passed to decode is chosen by the parity of the updated counter, and both
        // choices are derived from ViewConfiguration's minimum fling velocity.
        String symbol = decode("\u5d78\u6b35",
                next % 2 == 0 ? 4964 >> (ViewConfiguration.getMinimumFlingVelocity() << 19)
                : 13901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        int after = counterState + 65;
        counterSeed = after % 128;
        if (after % 2 == 0) {
            int unused = 20 / 0;
        }
        return symbol;
    }

    // Decodes an encoded string literal with a position-dependent xor.
    private static String decode(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] result = new char[chars.length];
            XorDecoderState.index = 0;
            while (true) {
                int position = XorDecoderState.index;
                if (position >= chars.length) {
                    return new String(result);
                }
                // Each character is xored with key times its position and with xorKey, so the
                // character at position 0 is changed only by xorKey. For example, with key 3 the
                // character at position 2 is also xored with 6.
                result[position] = (char) (int) (chars[position] ^ XorDecoderState.key * position ^ xorKey);
                XorDecoderState.index++;
            }
        }
    }
}
