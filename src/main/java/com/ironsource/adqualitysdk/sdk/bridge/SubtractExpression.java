/*
 * Implements subtraction for numeric operands, left minus right, with the result in the widest
 * type present, ranking Double over Long and Long over Integer. getOperator recovers the operator
 * text from a stored two-char literal through a 16-round block decoder keyed by the four static
 * chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class SubtractExpression extends ArithmeticOperator {
    private static char key1 = '\ud987';
    private static int setMin = 0;
    private static int setTag = 1;
    private static char key2 = '\ucd1f';
    private static char key3 = '\ub15d';
    private static char key0 = '\ud164';

    public SubtractExpression(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    @Override
    public final Number compute(Number number, Number number2) {
        int i = setTag + 15;
        int i2 = i % 128;
        setMin = i2;
        if (i % 2 != 0) {
            boolean z = number instanceof Double;
            throw null;
        }
        // A Double on either side is tested first and wins: Long 10 minus Double 2.5 gives Double
        // 7.5.
        if (!(number instanceof Double) && !(number2 instanceof Double)) {
            if (!(number instanceof Long)) {
                i2 += 77;
                setTag = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean z2 = number2 instanceof Long;
                    throw null;
                }
                if (!(number2 instanceof Long)) {
                    // Two values that are neither Long nor Double subtract as int, so Integer 5
                    // minus Integer 8 gives Integer -3, and results below Integer.MIN_VALUE wrap.
                    return Integer.valueOf(number.intValue() - number2.intValue());
                }
            }
            // A Long with no Double gives a long difference: Integer 5 minus Long 8 gives Long -3.
            Long valueOf = Long.valueOf(number.longValue() - number2.longValue());
            setMin = (setTag + 15) % 128;
            return valueOf;
        }
        return Double.valueOf(number.doubleValue() - number2.doubleValue());
    }

    @Override
    public final String getOperator() {
        setMin = (setTag + 125) % 128;
        // The length is 1 plus the touch slop shifted right by 8, which is 1 while the slop stays
        // below 256, and decode keeps that many chars of its two-char output.
        String s = decode("\u1131\u190d", (ViewConfiguration.getTouchSlop() >> 8) + 1).intern();
        int i = setMin + 105;
        setTag = i % 128;
        if (i % 2 == 0) {
            int i2 = 69 / 0;
        }
        return s;
    }

    // Decrypts char pairs with 16 TEA-style rounds and keeps the first chars of the result.
    private static String decode(String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The block index is a static CipherState3 field, so the whole decode holds
        // CipherState3.LOCK.
        synchronized (CipherState3.LOCK) {
            char[] cArr2 = new char[charArray.length];
            CipherState3.index = 0;
            char[] cArr3 = new char[2];
            // The input is read two chars at a time as one block, so its length must be even or
            // the read of index + 1 runs past the end.
            while (CipherState3.index < charArray.length) {
                cArr3[0] = charArray[CipherState3.index];
                cArr3[1] = charArray[CipherState3.index + 1];
                int i2 = 58224;
                // Each round undoes one mixing step, second char first, and the sum starts at
                // 58224 and drops by 40503 per round. The sum can go negative, but each result is
                // cut to a 16-bit char, so only its low 16 bits matter.
                for (int round = 0; round < 16; round++) {
                    char first = cArr3[0];
                    char second = (char) (cArr3[1] - (((first + i2) ^ ((first << 4) + key2)) ^ ((first >>> 5) + key3)));
                    cArr3[1] = second;
                    cArr3[0] = (char) (first - (((second >>> 5) + key1) ^ ((second + i2) ^ ((second << 4) + key0))));
                    i2 -= 40503;
                }
                cArr2[CipherState3.index] = cArr3[0];
                cArr2[CipherState3.index + 1] = cArr3[1];
                CipherState3.index += 2;
            }
            // Only the first length chars are kept, which drops the rest of the last block, so
            // length must not exceed the input length.
            return new String(cArr2, 0, length);
        }
    }
}
