/*
 * A constant node whose value is a string, run through StringPool.internString before it is
 * stored, and evaluation returns that stored string. Its text form surrounds the string with a
 * decoded one-char prefix and suffix.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;

public final class StringLiteralExpression extends ConstantExpression<String> {
    private static int offline = 1;
    private static long xorKey = -6159717242323692122L;
    private static int values;

    public StringLiteralExpression(String str, TaggedValue taggedValue) {
        super(StringPool.internString(str), taggedValue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For a one-char input only index 0 is used, so the seed is multiplied by 0 and drops out.
        // That means the prefix and the suffix decode to the same char whatever seeds they are
        // given.
        sb.append(decode("\u9584", Color.blue(0) + 54721).intern());
        sb.append(super.toString());
        // The suffix goes through Hashing.Joiner.appendInterned, and its return value becomes the
        // method's result.
        String values2 = Hashing.Joiner.appendInterned(sb, decode("\u9584", 54720 - ImageFormat.getBitsPerPixel(0)));
        int i = offline + 55;
        values = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return values2;
    }

    // XORs each char with its index times the seed and the key.
    private static String decode(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // XorCipher's seed and index are shared static fields, so the decode holds
        // XorCipher.values while it uses them.
        synchronized (XorCipher.values) {
            XorCipher.setMin = i;
            char[] cArr2 = new char[cArr.length];
            XorCipher.setPadding = 0;
            while (XorCipher.setPadding < cArr.length) {
                cArr2[XorCipher.setPadding] = (char) (cArr[XorCipher.setPadding] ^ (XorCipher.setMin * XorCipher.setPadding) ^ xorKey);
                XorCipher.setPadding++;
            }
            return new String(cArr2);
        }
    }
}
