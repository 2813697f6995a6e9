/*
 * A syntax-tree node for a constant with no value. Evaluating it yields a finished result that
 * holds null, and its text form is decoded from an embedded literal by the grid cipher below. Two
 * static counters, counter and state, are advanced on each call and reduced modulo 128, and their
 * parity picks a branch. Each method reads one counter and writes the other, so every instance
 * shares them. The decoder locks on DecodeState.lock because it keeps its loop position and
 * working values in static fields of that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class ConstantLabel extends BaseNode {
    @Override
    public final String toString() {
        String str;
        // The counter is advanced and its remainder modulo 128 is stored in state. The parity of
        // the sum then chooses which length and shift arguments are passed to decode.
        int i10 = counter + 93;
        state = i10 % 128;
        if ((i10 % 2 != 0 ? '4' : 'c') != 'c') {
            str = decode(114 / (ViewConfiguration.getEdgeSlop() >> 100), (byte) (107 / (android.os.Process.myPid() / 60)), "");
        } else {
            str = decode(9 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) (99 - (android.os.Process.myPid() >> 22)), "");
        }
        // Interning makes equal decoded text share one String instance.
        str = str.intern();
        int i11 = counter + 91;
        state = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        // finish() is called before the return, so the null-valued result leaves this method
        // already finished.
        EvalResult evalResult = new EvalResult((Object) null);
        evalResult.finish();
        int i10 = state + 123;
        counter = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
        return evalResult;
    }

    /**
     * Both counters are shared by all instances and always stay in 0..127 because each write takes
     * a remainder modulo 128.
     */
    private static int counter = 1;
    private static int state;

    // Decodes an obfuscated literal with a two-character table cipher over the given table.
    private static String decode(int i10, byte b10, String str) {
        // The input is read two chars at a time and each pair is mapped as a unit. The output
        // array has the requested length i10, so str must hold at least that many chars.
        char[] cArr = table;
        char c = divisor;
        char[] cArr2 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecodeState.lock) {
            char[] cArr3 = new char[i10];
            // With an odd length, the last char has no partner. It is only shifted down by b10 and
            // then left out of the pair loop. For example, with i10 of 9, index 8 is shifted and
            // the pairs cover indexes 0 to 7.
            if (i10 % 2 != 0) {
                cArr3[i10 - 1] = (char) (cArr2[i10 - 1] - b10);
                i10--;
            }
            // A length of 0 or 1 leaves no pair to map, so the array is returned as it stands.
            if (i10 <= 1) {
                String str2 = new String(cArr3);
                return str2;
            }
            DecodeState.index = 0;
            while (true) {
                int i12 = DecodeState.index;
                if (i12 < i10) {
                    DecodeState.first = cArr2[i12];
                    DecodeState.second = cArr2[i12 + 1];
                    // A pair of identical chars skips the grid and is only shifted down by b10.
                    if (DecodeState.first == DecodeState.second) {
                        cArr3[DecodeState.index] = (char) (DecodeState.first - b10);
                        cArr3[DecodeState.index + 1] = (char) (DecodeState.second - b10);
                    } else {
                        // Each char is split into a row and a column of a grid that is divisor
                        // wide. With divisor 3, char 7 becomes row 2, column 1.
                        DecodeState.firstRow = DecodeState.first / c;
                        DecodeState.firstCol = DecodeState.first % c;
                        DecodeState.secondRow = DecodeState.second / c;
                        DecodeState.secondCol = DecodeState.second % c;
                        // When the columns match, both rows are replaced through
                        // ModularMath.reduce and the chars are read back from table at row * c +
                        // col.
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
                    // The shared index steps by two because each pass writes two output chars.
                    DecodeState.index += 2;
                } else {
                    return new String(cArr3);
                }
            }
        }
    }

    /**
     * decode reads this grid at row * divisor + column, so every index it computes must lie inside
     * the array.
     */
    private static char[] table = {};
    private static char divisor = 3;
}
