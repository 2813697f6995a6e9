/*
 * Represents an empty node, which parses to a flagged EvalResult holding null and prints as text
 * decoded from a six-entry char table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class EmptyExpression extends BaseNode {
    private static int getMax = 1;
    private static int updateMax = 0;
    private static long xorKey = 2513337105585798786L;
    private static char[] encodedChars = {'b', '\ufef0', '\ufd61', '\ufbe7', '\ufa63', '\uf8b1'};

    // XORs the stored chars from the given offset with the index times the key and the seed char.
    private static String values(char c, int i, int i2) {
        // The output index lives in the shared static CharDecryptState, so the loop holds its lock
        // for the whole decode.
        synchronized (CharDecryptState.setMin) {
            char[] cArr = new char[i];
            CharDecryptState.setPadding = 0;
            while (CharDecryptState.setPadding < i) {
                // Output char k is table entry k+i2, XORed with k times the key and with the seed
                // char c, so i2 plus the requested length must stay within the six table entries.
                cArr[CharDecryptState.setPadding] = (char) (encodedChars[CharDecryptState.setPadding + i2] ^ (CharDecryptState.setPadding * xorKey) ^ c);
                CharDecryptState.setPadding++;
            }
            return new String(cArr);
        }
    }

    @Override
    public final String toString() {
        int i = (getMax + 79) % 128;
        updateMax = i;
        char c = (char) TextUtils.getOffsetAfter("", 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The length is a sign test on the thread clock plus 5, which gives 6 for any non-negative
        // clock, and that reads the whole table only when the shifted platform value used as the
        // offset is 0.
        String trim = values(c, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5, ViewConfiguration.getPressedStateDuration() >> 16).intern();
        int i2 = (updateMax + 69) % 128;
        getMax = i2;
        if (i2 % 2 != 0) {
            return trim;
        }
        throw null;
    }

    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        // The null result is marked with flag() before it is returned, unlike
        // NullExpression.evaluate, which returns an unmarked null result.
        EvalResult evalResult = new EvalResult(null);
        evalResult.flag();
        int i = updateMax + 105;
        getMax = i % 128;
        if (i % 2 == 0) {
            int i2 = 23 / 0;
        }
        return evalResult;
    }
}
