/*
 * Implements the not-equal test. matches accepts any non-zero comparison result, matchesReferences
 * accepts distinct references, and matchesStrings accepts strings whose contents differ.
 * getOperator obtains the symbol text by decrypting a two-character literal with a TEA-style
 * routine under TeaDecoderState.lock. The static counters are rewritten on each call and stay in 0
 * to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class InequalityOperator extends EqualityTestOperator {
    // Counters that pick between equivalent paths
    private static int counterSeed = 1;
    /**
     * key0 and key1 are mixed into the second char of each pair during decoding, and key2 and key3
     * into the first.
     */
    private static char key3 = '\ud64b';
    private static char key2 = '\u0333';
    private static char key0 = '\uff02';
    private static char key1 = '\u587a';
    private static int counterState;

    public InequalityOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    @Override
    public final boolean matches(int comparison) {
        int next = (counterSeed + 83) % 128;
        counterState = next;
        // Positive and negative results both count as unequal; only zero gives false.
        if (comparison != 0) {
            next += 89;
            counterState = ((counterSeed = next % 128) + 67) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final boolean matchesReferences(Object first, Object second) {
        if (first != second) {
            counterSeed = (counterState + 77) % 128;
            return true;
        }
        int next = counterSeed + 115;
        counterState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final boolean matchesStrings(String first, String second) {
        counterState = (counterSeed + 27) % 128;
        // This compares content through equals. A null first argument throws NullPointerException.
        if (!first.equals(second)) {
            return true;
        }
        counterState = (counterSeed + 5) % 128;
        return false;
    }

    @Override
    public final String getOperator() {
        counterState = (counterSeed + 51) % 128;
        // The length passed to decode is derived from the scroll bar size, and the interned result
        // is shared by all callers.
        String symbol = decode("\u5c16\ubb2f", 2 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        counterSeed = (counterState + 83) % 128;
        return symbol;
    }

    // Decodes an encoded string literal with a TEA-style cipher.
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (TeaDecoderState.lock) {
            // Characters are processed two at a time, so the input needs an even length. The
            // returned string keeps only the first length characters.
            char[] result = new char[chars.length];
            TeaDecoderState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = TeaDecoderState.index;
                if (position >= chars.length) {
                    return new String(result, 0, length);
                }
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                // 58224 is 16 times 40503 modulo 65536, so after the sixteen subtractions the low
                // 16 bits of sum are back at zero. The char casts cut every intermediate int back
                // to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Each round first subtracts a mix of the first char from the second, then
                    // uses the new second char to subtract a mix from the first.
                    char decodedSecond = (char) (second - (first + sum ^ (first << 4) + key0 ^ (first >>> 5) + key1));
                    pair[1] = decodedSecond;
                    int mixed = decodedSecond + sum ^ (decodedSecond << 4) + key2;
                    pair[0] = (char) (first - ((decodedSecond >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                // The decoded pair is stored in place and the index advances by two.
                int target = TeaDecoderState.index;
                result[target] = pair[0];
                result[target + 1] = pair[1];
                TeaDecoderState.index = target + 2;
            }
        }
    }
}
