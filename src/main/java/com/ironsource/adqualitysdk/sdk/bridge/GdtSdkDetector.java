/*
 * Describes the GDT ad network to the bridge. getDisplayName and getAdapterId rebuild their
 * strings per call with a pair-substitution decode over a static square table. getSdkClass reports
 * GDTAdSdk, and createAdapter wraps the adapter id in a new GdtBridge. The static phase and index
 * counters are updated on calls, and the modulo keeps each assigned value within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtSdkDetector extends AdNetworkDescriptor {
    private static int phase = 1;
    private static int index;
    /**
     * Read as a grid indexed by row * multiplier + column, with multiplier as the grid width.
     */
    private static char[] table = {};
    private static char multiplier = 5;

    public GdtSdkDetector() {
    }

    @Override
    public final String getDisplayName() {
        index = (phase + 15) % 128;
        String decoded = decode(MotionEvent.axisFromString("") + 32, (byte) (View.resolveSizeAndState(0, 0, 0) + 22), "").intern();
        index = (phase + 71) % 128;
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        int current = phase;
        index = (current + 59) % 128;
        Class cls = GDTAdSdk.class;
        int next = current + 77;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return cls;
    }

    @Override
    public final String getAdapterId() {
        phase = (index + 71) % 128;
        String decoded = decode(7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 27), "").intern();
        int next = index + 77;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        String adapterID = getAdapterId();
        // getAdapterId runs first, so the bridge receives the decoded id.
        GdtBridge gdtBridge = new GdtBridge(adapterID);
        index = (phase + 109) % 128;
        return gdtBridge;
    }

    // Decodes character pairs through a square table, Playfair style.
    private static String decode(int length, byte bias, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        // The lock guards DecodeState's static index and row/column scratch fields, which every
        // decode call reuses.
        synchronized (DecodeState.lock) {
            char[] alphabet = table;
            char width = multiplier;
            char[] output = new char[length];
            // An odd length leaves one trailing char unpaired; it is only shifted by bias and
            // dropped from the pair loop. For length 5, pairs 0-1 and 2-3 are decoded and char 4
            // is shifted.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - bias);
            }
            // Pairs are consumed two chars at a time, so a length of 0, or 1 reduced to 0 above,
            // skips the loop.
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.charA = chars[DecodeState.index];
                    DecodeState.charB = chars[DecodeState.index + 1];
                    // Identical chars in a pair are only shifted by bias and never looked up in
                    // the table.
                    if (DecodeState.charA == DecodeState.charB) {
                        output[DecodeState.index] = (char) (DecodeState.charA - bias);
                        output[DecodeState.index + 1] = (char) (DecodeState.charB - bias);
                    } else {
                        // Each char is taken as a grid cell; with width 5, char 13 is row 2,
                        // column 3.
                        DecodeState.rowA = DecodeState.charA / width;
                        DecodeState.colA = DecodeState.charA % width;
                        DecodeState.rowB = DecodeState.charB / width;
                        DecodeState.colB = DecodeState.charB % width;
                        // Same column: each row goes through ModularMath.reduce with the width,
                        // the column is kept, and the cell is read from the table.
                        if (DecodeState.colA == DecodeState.colB) {
                            DecodeState.rowA = MathUtils.ModularMath.reduce(DecodeState.rowA, width, 1, width);
                            DecodeState.rowB = MathUtils.ModularMath.reduce(DecodeState.rowB, width, 1, width);
                            output[DecodeState.index] = alphabet[(DecodeState.rowA * width) + DecodeState.colA];
                            output[DecodeState.index + 1] = alphabet[(DecodeState.rowB * width) + DecodeState.colB];
                        } else if (DecodeState.rowA == DecodeState.rowB) {
                            DecodeState.colA = MathUtils.ModularMath.reduce(DecodeState.colA, width, 1, width);
                            DecodeState.colB = MathUtils.ModularMath.reduce(DecodeState.colB, width, 1, width);
                            output[DecodeState.index] = alphabet[(DecodeState.rowA * width) + DecodeState.colA];
                            output[DecodeState.index + 1] = alphabet[(DecodeState.rowB * width) + DecodeState.colB];
                        } else {
                            output[DecodeState.index] = alphabet[(DecodeState.rowA * width) + DecodeState.colB];
                            output[DecodeState.index + 1] = alphabet[(DecodeState.rowB * width) + DecodeState.colA];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(output);
        }
    }
}
