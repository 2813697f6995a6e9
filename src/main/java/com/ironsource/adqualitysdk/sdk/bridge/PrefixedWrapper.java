/*
 * A WrappedNode variant. Its text form puts a decoded prefix before the wrapped node's text, or
 * returns a different decoded string when no node is wrapped. Evaluation delegates to
 * WrappedNode.parse and then sets a flag on the returned result, choosing the flag by the parity
 * of a counter. decrypt maps each input element through a table with an offset, writing the output
 * in reverse order. The static counters seq2 and phase2 are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public final class PrefixedWrapper extends WrappedNode {
    /**
     * These flags pick the input decrypt reads. useBytes takes the encoded str2, useChars takes
     * str, and otherwise the int array is used.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] table = {};
    /**
     * The offset is subtracted from every char looked up in the table.
     */
    private static int offset = 234;
    private static int seq2;
    private static int phase2 = 1;

    public PrefixedWrapper(ExpressionNode expressionNode) {
        super(expressionNode);
    }

    // Decodes an obfuscated literal by reverse lookup into the table.
    private static String decrypt(int i10, String str, int[] iArr, String str2) {
        try {
            char[] cArr = table;
            int i11 = offset;
            // getBytes with a charset name can throw a checked exception. The catch below rethrows
            // it unchanged through sneakyThrow.
            byte[] bArr = (byte[]) (str2 != null ? str2.getBytes("") : str2);
            char[] cArr2 = (char[]) (str != null ? str.toCharArray() : str);
            // TableState.length and pos are static, so the lock keeps concurrent calls from
            // overwriting each other's loop state.
            synchronized (TableState.lock) {
                if (useBytes) {
                    char[] cArr3 = new char[(TableState.length = bArr.length)];
                    TableState.pos = 0;
                    while (true) {
                        int i13 = TableState.pos;
                        if (i13 >= TableState.length) {
                            break;
                        }
                        // Output position i reads the input from the far end, so the text comes
                        // out reversed. The element plus i10 indexes the table. For example, an
                        // element of 5 with i10 of 10 reads table[15], and then the offset is
                        // subtracted.
                        cArr3[i13] = (char) (cArr[bArr[TableState.length - 1 - i13] + i10] - i11);
                        TableState.pos = i13 + 1;
                    }
                    return new String(cArr3);
                } else if (useChars) {
                    char[] cArr4 = new char[(TableState.length = cArr2.length)];
                    TableState.pos = 0;
                    while (true) {
                        int i14 = TableState.pos;
                        if (i14 >= TableState.length) {
                            break;
                        }
                        // The char path subtracts i10 from the element instead of adding it.
                        cArr4[i14] = (char) (cArr[cArr2[TableState.length - 1 - i14] - i10] - i11);
                        TableState.pos = i14 + 1;
                    }
                    return new String(cArr4);
                } else {
                    char[] cArr5 = new char[(TableState.length = iArr.length)];
                    TableState.pos = 0;
                    while (true) {
                        int i15 = TableState.pos;
                        if (i15 >= TableState.length) {
                            break;
                        }
                        // The int-array path also subtracts i10, like the char path.
                        cArr5[i15] = (char) (cArr[iArr[TableState.length - 1 - i15] - i10] - i11);
                        TableState.pos = i15 + 1;
                    }
                    String str3 = new String(cArr5);
                    return str3;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        seq2 = (phase2 + 5) % 128;
        // With a wrapped node, the result is the decoded prefix followed by WrappedNode's text,
        // which includes the node's text.
        if (getNode() != null) {
            return new StringBuilder().append(decrypt(126 - TextUtils.indexOf("", '0', 0, 0), (String) null, (int[]) null, "").intern()).append(super.toString()).toString();
        }
        String str = decrypt(127 - Color.green(0), (String) null, (int[]) null, "").intern();
        int i12 = seq2 + 11;
        phase2 = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        EvalResult execute;
        int i10 = seq2 + 79;
        phase2 = i10 % 128;
        int i11 = 2;
        // An even sum sets i11 to 60, which selects setFlag(false) below. An odd sum keeps i11 at
        // 2, which selects setFlag(true). For example, seq2 of 0 gives 79, which is odd, so the
        // flag is set to true.
        if (!(i10 % 2 != 0)) {
            execute = super.parse(environment, scope);
            i11 = 60;
        } else {
            execute = super.parse(environment, scope);
        }
        // The flag is set on the same EvalResult instance that the wrapped node's resolve
        // returned.
        if ((i11 != 60 ? '7' : 'G') != '7') {
            execute.setFlag(false);
        } else {
            execute.setFlag(true);
        }
        int i12 = phase2 + 77;
        seq2 = i12 % 128;
        if (!(i12 % 2 != 0)) {
            return execute;
        }
        int i13 = 72 / 0;
        return execute;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throwable leave unchanged with no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
