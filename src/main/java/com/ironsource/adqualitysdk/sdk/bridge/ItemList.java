/*
 * A node holding an ordered list of expression nodes, evaluated one after another. Before each
 * item is evaluated, a name is registered in the environment: the item's own name if it is a
 * NamedValue, or its held NamedValue if it is an ElementHolder. The text form joins the items
 * between decoded delimiters, or is a decoded placeholder when the list is null. The static
 * counters seq and phase are stepped modulo 128 and select branches by parity. decode shares
 * DecodeState's lock and scratch fields with the identical decoder in ConstantLabel.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends BaseNode {
    /**
     * The list reference is stored as passed in, not copied. Its order is the order of evaluation.
     */
    private List<ExpressionNode> items;

    public ItemList(List<ExpressionNode> list) {
        this.items = list;
    }

    // Decodes an obfuscated literal with a two-character table cipher over the given table.
    private static String decode(int i10, byte b10, String str) {
        // Works like ConstantLabel's decoder. In the same-row case, for example with divisor 3,
        // chars 3 and 5 share row 1, so their columns 0 and 2 are replaced through
        // ModularMath.reduce before the table lookup.
        char[] cArr = table;
        char c = divisor;
        char[] cArr2 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecodeState.lock) {
            char[] cArr3 = new char[i10];
            // The unpaired last char of an odd length is only shifted by b10 and excluded from the
            // pair loop.
            if (i10 % 2 != 0) {
                cArr3[i10 - 1] = (char) (cArr2[i10 - 1] - b10);
                i10--;
            }
            if (i10 <= 1) {
                String str2 = new String(cArr3);
                return str2;
            }
            // The loop position lives in the shared DecodeState, which is why the whole decode
            // runs inside the synchronized block.
            DecodeState.index = 0;
            while (true) {
                int i12 = DecodeState.index;
                if (i12 < i10) {
                    DecodeState.first = cArr2[i12];
                    DecodeState.second = cArr2[i12 + 1];
                    if (DecodeState.first == DecodeState.second) {
                        cArr3[DecodeState.index] = (char) (DecodeState.first - b10);
                        cArr3[DecodeState.index + 1] = (char) (DecodeState.second - b10);
                    } else {
                        DecodeState.firstRow = DecodeState.first / c;
                        DecodeState.firstCol = DecodeState.first % c;
                        DecodeState.secondRow = DecodeState.second / c;
                        DecodeState.secondCol = DecodeState.second % c;
                        if (DecodeState.firstCol == DecodeState.secondCol) {
                            DecodeState.firstRow = MathUtils.ModularMath.reduce(DecodeState.firstRow, c, 1, c);
                            DecodeState.secondRow = MathUtils.ModularMath.reduce(DecodeState.secondRow, c, 1, c);
                            cArr3[DecodeState.index] = cArr[(DecodeState.firstRow * c) + DecodeState.firstCol];
                            cArr3[DecodeState.index + 1] = cArr[(DecodeState.secondRow * c) + DecodeState.secondCol];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstCol = MathUtils.ModularMath.reduce(DecodeState.firstCol, c, 1, c);
                            DecodeState.secondCol = MathUtils.ModularMath.reduce(DecodeState.secondCol, c, 1, c);
                            cArr3[DecodeState.index] = cArr[(DecodeState.firstRow * c) + DecodeState.firstCol];
                            cArr3[DecodeState.index + 1] = cArr[(DecodeState.secondRow * c) + DecodeState.secondCol];
                        } else {
                            cArr3[DecodeState.index] = cArr[(DecodeState.firstRow * c) + DecodeState.secondCol];
                            cArr3[DecodeState.index + 1] = cArr[(DecodeState.secondRow * c) + DecodeState.firstCol];
                        }
                    }
                    DecodeState.index += 2;
                } else {
                    return new String(cArr3);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Stepping the counter modulo 128 picks one of two equivalent null checks by parity.
        int i10 = seq + 23;
        phase = i10 % 128;
        if (i10 % 2 == 0) {
            List<ExpressionNode> list = this.items;
            int i11 = 48 / 0;
            if (list == null) {
                return decode(4 - TextUtils.indexOf("", '0', 0), (byte) (TextUtils.indexOf("", '0', 0, 0) + 18), "").intern();
            }
        } else if (this.items == null) {
            // A null item list yields a decoded placeholder instead of a joined list.
            return decode(4 - TextUtils.indexOf("", '0', 0), (byte) (TextUtils.indexOf("", '0', 0, 0) + 18), "").intern();
        }
        // The result is built as an opening string, then the items joined by a decoded separator
        // (TextUtils.join calls toString on each item), and finally a closing string appended
        // through Hashing.Joiner.appendInterned.
        String decode = Hashing.Joiner.appendInterned(new StringBuilder().append(decode(4 - Color.alpha(0), (byte) (TextUtils.indexOf("", "", 0) + 58), "").intern()).append(TextUtils.join(decode(TextUtils.getOffsetBefore("", 0) + 2, (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 123), "").intern(), this.items)), decode(-android.os.Process.getGidForName(""), (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 90), ""));
        int i12 = seq + 77;
        phase = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return decode;
    }

    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        // Items run strictly in list order, so a name registered by an earlier item is already
        // present when later items run.
        for (ExpressionNode next : this.items) {
            NamedValue namedValue = null;
            phase = (seq + 77) % 128;
            // A NamedValue registers itself, an ElementHolder registers the NamedValue it holds,
            // and any other item registers nothing.
            if (!(next instanceof NamedValue)) {
                if (next instanceof ElementHolder) {
                    int i10 = phase + 99;
                    seq = i10 % 128;
                    if ((i10 % 2 != 0 ? 9 : '3') != '3') {
                        ((ElementHolder) next).getNamedValue();
                        throw null;
                    }
                    namedValue = ((ElementHolder) next).getNamedValue();
                }
            } else {
                namedValue = (NamedValue) next;
            }
            if (namedValue != null) {
                // The name is passed as a one-element list, which matches the list-taking addNames
                // call.
                environment.addNames(Arrays.asList(new String[]{namedValue.getName()}));
            }
            // Each item is evaluated after its name has been registered, so the item can refer to
            // its own name.
            next.evaluate(environment, scope);
        }
        // The per-item results are discarded. After the loop the list yields a null-valued result.
        return new EvalResult((Object) null);
    }

    /**
     * Static counters shared by all instances and stepped modulo 128.
     */
    private static int seq;
    private static int phase = 1;
    private static char[] table = {};
    private static char divisor = 3;
}
