/*
 * Gives PlacementType as the SDK class, plus a display name and an adapter id decoded by
 * decodePairsGd. decodePairsGd treats keyTable as a grid keyChar columns wide and maps each input
 * pair to two cells of that grid. createAdapter wraps the adapter id in a TypeInfo. Each public
 * method advances one of two static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.hyprmx.android.sdk.placement.PlacementType;

/**
 * Descriptor identified by {@link PlacementType}.
 */
public final class PlacementProvider extends AdNetworkDescriptor {

    /**
     * Grid width used in decodePairsGd. Char / keyChar gives the row and char % keyChar gives the
     * column.
     */
    private static char keyChar = 5;
    private static char[] keyTable = {};

    // Decodes char pairs through a keyChar-wide grid lookup in keyTable; equal pairs are only shifted by mode.
    private static String decodePairsGd(final int length, final byte mode, final String text) {
        final char[] data = text == null ? null : text.toCharArray();
        synchronized (DecodeState.lock) {
            final char[] key = keyTable;
            final char div = keyChar;
            final char[] output = new char[length];
            int limit = length;
            // For an odd length, the last char has no partner. It is only shifted down by mode,
            // and the pair loop stops before it.
            if (limit % 2 != 0) {
                --limit;
                output[limit] = (char) (data[limit] - mode);
            }

            if (limit > 1) {
                for (DecodeState.index = 0; DecodeState.index < limit; ) {
                    DecodeState.charA = data[DecodeState.index];
                    DecodeState.charB = data[DecodeState.index + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        output[DecodeState.index] = (char) (DecodeState.charA - mode);
                        output[DecodeState.index + 1] = (char) (DecodeState.charB - mode);
                    } else {
                        // For unequal chars, each is split into a row and a column. Same column:
                        // both rows go through ModularMath.reduce. Same row: both columns do.
                        // Otherwise the columns are swapped. For example, with width 5, chars 7
                        // and 13 fall at row 1, column 2 and row 2, column 3, so they map to
                        // key[8] and key[12].
                        DecodeState.quotientA = DecodeState.charA / div;
                        DecodeState.remainderA = DecodeState.charA % div;
                        DecodeState.quotientB = DecodeState.charB / div;
                        DecodeState.remainderB = DecodeState.charB % div;
                        final int first;
                        final int second;
                        if (DecodeState.remainderA == DecodeState.remainderB) {
                            DecodeState.quotientA = MathUtils.ModularMath.reduce(DecodeState.quotientA, div, 1, div);
                            DecodeState.quotientB = MathUtils.ModularMath.reduce(DecodeState.quotientB, div, 1, div);
                            first = DecodeState.quotientA * div + DecodeState.remainderA;
                            second = DecodeState.quotientB * div + DecodeState.remainderB;
                        } else if (DecodeState.quotientA == DecodeState.quotientB) {
                            DecodeState.remainderA = MathUtils.ModularMath.reduce(DecodeState.remainderA, div, 1, div);
                            DecodeState.remainderB = MathUtils.ModularMath.reduce(DecodeState.remainderB, div, 1, div);
                            first = DecodeState.quotientA * div + DecodeState.remainderA;
                            second = DecodeState.quotientB * div + DecodeState.remainderB;
                        } else {
                            first = DecodeState.quotientA * div + DecodeState.remainderB;
                            second = DecodeState.quotientB * div + DecodeState.remainderA;
                        }
                        output[DecodeState.index] = key[first];
                        output[DecodeState.index + 1] = key[second];
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(output);
        }
    }

    private static int stateIndex5 = 1;
    private static int stateSlot = 0;

    @Override
    public final String getDisplayName() {
        final int position = stateIndex5 + 33;
        stateSlot = position % 128;
        int length;
        byte mode;
        if (position % 2 != 0) {
            length = Color.rgb(1, 0, 1) + 16777262;
            mode = (byte) (69 >>> KeyEvent.getMaxKeyCode() * 28);
        } else {
            // Color.rgb(0, 0, 0) is 0xFF000000, which as a signed int is -16777216, so this branch
            // decodes 46 chars.
            length = Color.rgb(0, 0, 0) + 16777262;
            mode = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 31);
        }
        final String text = "";
        final String result = decodePairsGd(length, mode, text).intern();
        final int tail = stateSlot + 109;
        stateIndex5 = tail % 128;
        if (tail % 2 == 0) {
            int unused = 18 / 0;
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        final int span = stateSlot + 79;
        stateIndex5 = span % 128;
        if (span % 2 == 0) {
            Class<PlacementType> sdkClass = PlacementType.class;
            int unused = 91 / 0;
            return sdkClass;
        }
        return PlacementType.class;
    }

    @Override
    public final String getAdapterId() {
        stateSlot = (stateIndex5 + 75) % 128;
        final String sample = "";
        // The adapter id's length is 6 plus a caps mode read from the platform, and its mode byte
        // is 80 plus a platform offset.
        final int textLength = TextUtils.getCapsMode(sample, 0, 0) + 6;
        final int offset = TextUtils.getOffsetBefore(sample, 0) + 80;
        final String decoded = decodePairsGd(textLength, (byte) offset, "");
        final String result = decoded.intern();
        stateSlot = (stateIndex5 + 117) % 128;
        return result;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // getAdapterId sets stateSlot twice before this method reads it.
        final TypeInfo adapterInfo = new TypeInfo(getAdapterId());
        final int next = stateSlot + 51;
        stateIndex5 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adapterInfo;
    }

}
