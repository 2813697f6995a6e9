/*
 * Represents the null literal, and evaluation returns an EvalResult holding null for every
 * environment and scope. The class builds a shared instance when it loads, and getInstance returns
 * it. The text form is decoded from a stored four-char literal with an XOR weighted by index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class NullExpression extends ExpressionNode {
    private static long xorKey;
    private static NullExpression getMax;
    private static int setMax;
    private static int counter = 1;

    public NullExpression() {
        // Every instance gets the same tag, built from an empty string and -1.
        super(TaggedValue.of("", -1));
    }

    static {
        // values() sets the XOR key that toString's decoding reads, so it runs before the shared
        // instance is created.
        values();
        getMax = new NullExpression();
        int i = setMax + 57;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // XORs each char with its index times the seed and the key.
    private static String decode(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (XorCipher.values) {
            // The seed and index are static XorCipher fields shared with other classes, so they
            // are only touched while XorCipher.values is locked.
            XorCipher.setMin = i;
            char[] cArr2 = new char[cArr.length];
            XorCipher.setPadding = 0;
            while (XorCipher.setPadding < cArr.length) {
                // Char k becomes the input char XOR seed times k XOR the key's low 16 bits, so
                // char 0 is XORed with the key alone because the seed is multiplied by 0.
                cArr2[XorCipher.setPadding] = (char) (cArr[XorCipher.setPadding] ^ (XorCipher.setMin * XorCipher.setPadding) ^ xorKey);
                XorCipher.setPadding++;
            }
            return new String(cArr2);
        }
    }

    public static synchronized NullExpression getInstance() {
        NullExpression nullExpression = getMax;
        int i = counter + 95;
        setMax = i % 128;
        if (i % 2 == 0) {
            return nullExpression;
        }
        throw null;
    }

    public static void values() {
        xorKey = -3661776198689270989L;
    }

    @Override
    public final String toString() {
        int i = counter + 83;
        setMax = i % 128;
        return decode("\u535d\u3c3f\u8dad\u1d34",
                i % 2 != 0 ? Color.argb(0, 1, 0, 0) + 11786 : Color.argb(0, 0, 0, 0) + 28537).intern();
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        // The environment and scope are not read, so every call returns a fresh result holding
        // null.
        EvalResult evalResult = new EvalResult(null);
        counter = (setMax + 81) % 128;
        return evalResult;
    }
}
