/*
 * Describes one ad network: the display name and adapter id are decoded, getSdkClass returns the
 * network SDK class and createAdapter wraps getAdapterId() in an InMobiBridge. decode produces
 * next chars as a running sum: the first char is i2 + seedA, and each later one adds (entry + s)
 * XOR b, with entries read backwards from byteTable, or from shortTable when byteTable is null.
 * When i3 + seedB is -1, the count itself comes from the table at seedC + i.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiAdapter extends AdNetworkDescriptor {
    private static int stateIndex10 = 1;
    private static int stateMarker5 = 0;
    private static int seedA = 1670484730;
    private static short[] shortTable = null;
    private static int seedB = 126;
    private static int seedC = -618104199;
    private static byte[] byteTable = {};

    @Override
    public final String getDisplayName() {
        int i = stateMarker5 + 75;
        stateIndex10 = i % 128;
        String str = (i % 2 == 0
                ? decode(618104199 >> (KeyEvent.getMaxKeyCode() >> 97),
                (byte) (3 - (byte) KeyEvent.getModifierMetaStateMask()),
                (short) (21 << ExpandableListView.getPackedPositionChild(0L)),
                -1670484631 >> TextUtils.getOffsetBefore("", 0), 89 >>> MotionEvent.axisFromString(""))
                : decode((KeyEvent.getMaxKeyCode() >> 16) + 618104199,
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 5),
                (short) (ExpandableListView.getPackedPositionChild(0L) - 11),
                TextUtils.getOffsetBefore("", 0) - 1670484631, MotionEvent.axisFromString("") - 126)).intern();
        int i2 = stateIndex10 + 81;
        stateMarker5 = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 97 / 0;
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        stateIndex10 = (stateMarker5 + 113) % 128;
        return InMobiSdk.class;
    }

    @Override
    public final String getAdapterId() {
        stateIndex10 = (stateMarker5 + 51) % 128;
        // Color.blue(0) is 0, so i + seedC is 24; MeasureSpec.getSize(0) is 0, giving b = 95; a
        // positive scroll friction gives s = 89.
        int blue = Color.blue(0) + 618104223;
        byte size = (byte) (95 - View.MeasureSpec.getSize(0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getPackedPositionType(0L) is 0, so i3 is -127 and i3 + seedB is -1, which makes decode
        // read the count from the table.
        String decode = decode(blue, size, (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 88),
                -1670484626 - TextUtils.lastIndexOf("", '0', 0), ExpandableListView.getPackedPositionType(0L) - 127)
                .intern();
        int i = stateMarker5 + 121;
        stateIndex10 = i % 128;
        if (i % 2 == 0) {
            int i2 = 13 / 0;
        }
        return decode;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        InMobiBridge bpVar = new InMobiBridge(getAdapterId());
        int i = stateMarker5 + 39;
        stateIndex10 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bpVar;
    }

    // Decodes a string constant as running sums over the byte or short table, read backwards.
    private static String decode(int i, byte b, short s, int i2, int i3) {
        String result;
        // The DecodeState2 fields are static and shared, so the lock keeps one call's cursor and
        // running char from mixing with another's.
        synchronized (DecodeState2.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int base = seedB;
            int next = i3 + base;
            int fromTable = 0;
            // -1 marks a count stored in the table; fromTable then also moves the start position
            // one entry further.
            if (next == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bArr = byteTable;
                if (bArr != null) {
                    // The casts wrap the count to a byte or short before the positive check below.
                    next = (byte) (bArr[seedC + i] + base);
                } else {
                    next = (short) (shortTable[seedC + i] + base);
                }
            }
            // A count of zero or less yields an empty string.
            if (next > 0) {
                // Example from getAdapterId: i + seedC is 24 and fromTable is 1, so reading starts
                // at next + 23 and walks down one entry per char.
                DecodeState2.pos = i + next - 2 + seedC + fromTable;
                DecodeState2.shift = b;
                stringBuilder.append(DecodeState2.current = (char) (i2 + seedA));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < next) {
                    byte[] bArr = byteTable;
                    if (bArr != null) {
                        byte b3 = bArr[DecodeState2.pos--];
                        // Each char builds on the previous one, so a wrong table entry shifts
                        // every later char.
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (b3 + s) ^ DecodeState2.shift));
                    } else {
                        short s4 = shortTable[DecodeState2.pos--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (s4 + s) ^ DecodeState2.shift));
                    }
                    stringBuilder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }
}
