/*
 * Implements a comparison node whose matches gives true for a zero or positive comparison result.
 * getOperator produces the node's symbol text by decrypting a two-character literal under
 * TeaDecoderState.lock. decode uses the same two-chars-per-step, 16-round scheme as
 * InequalityOperator, with this class's own key words.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NegationOperator extends ComparisonBaseExpression {
    // Counters that pick between equivalent paths
    private static int counterState = 1;
    /**
     * key0 and key1 are mixed into the second char of each pair, and key2 and key3 into the first.
     */
    private static char key0 = '\u16f0';
    private static int counterSeed;
    private static char key2 = '\ucbed';
    private static char key3 = '\u740b';
    private static char key1 = '\u11ce';

    public NegationOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    // Decodes an encoded string literal with a TEA-style cipher.
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (TeaDecoderState.lock) {
            char[] result = new char[chars.length];
            TeaDecoderState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = TeaDecoderState.index;
                if (position >= chars.length) {
                    // The input is consumed two chars at a time, so it needs an even length, and
                    // the result keeps only the first length characters.
                    return new String(result, 0, length);
                }
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                // Starting at 58224, which is 16 times 40503 modulo 65536, the sixteen
                // subtractions bring the low 16 bits of sum back to zero.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char decodedSecond = (char) (second - (first + sum ^ (first << 4) + key0 ^ (first >>> 5) + key1));
                    pair[1] = decodedSecond;
                    int mixed = decodedSecond + sum ^ (decodedSecond << 4) + key2;
                    pair[0] = (char) (first - ((decodedSecond >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                int target = TeaDecoderState.index;
                result[target] = pair[0];
                result[target + 1] = pair[1];
                TeaDecoderState.index = target + 2;
            }
        }
    }

    @Override
    public final boolean matches(int comparison) {
        int next = (counterSeed + 103) % 128;
        counterState = next;
        // Zero counts as a match along with any positive result; only a negative result gives
        // false.
        if (comparison >= 0) {
            next += 27;
            counterSeed = next % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int next = counterSeed + 23;
        counterState = next % 128;
        // The length argument is chosen by counter parity from thread priority values, and the
        // interned result is shared by all callers.
        return decode("\ub3ff\u0c09",
                next % 2 == 0 ? 4 - (android.os.Process.getThreadPriority(1) >>> 122) / 47
                : 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
    }
}
