/*
 * Supplies a display name, an adapter id and an SDK class for two SDK entry points. Each string is
 * built at call time by a private decoder, from an encoded literal plus a length or key taken from
 * a platform call. The base class produces the adapter id through an XOR decoder, and
 * createAdapter wraps that id in a DescriptorInfo. The nested TtSdkProvider and PagSdkProvider add
 * getDisplayName and getSdkClass, each with its own decoder. Each class keeps two static int
 * counters that its public methods advance modulo 128. Each decoder holds a helper's lock while it
 * writes that helper's static working fields, so two decodes never share an index or key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Base descriptor shared by the ByteDance SDK entry points.
 */
public abstract class AbstractStringProvider extends AdNetworkDescriptor {

    /**
     * Fixed per-class mask XORed into every decoded char. Only its low 16 bits survive the char
     * cast.
     */
    private static long xorKey = -854206374018419893L;

    // Decodes a string masked with the index-dependent XOR key.
    private static String decodeXor(final String text, final int key) {
        // The output has the same length as the input. Char i becomes data[i] ^ (key * i) ^
        // xorKey, because multiplication binds tighter than XOR. For i = 0 the key term is 0, so
        // the first char is only masked by xorKey.
        final char[] data = text == null ? null : text.toCharArray();
        // XorCipher.key and XorCipher.index are static and shared, so they may only be written
        // while this lock is held.
        synchronized (XorCipher.lock) {
            XorCipher.key = key;
            final char[] out = new char[data.length];
            for (XorCipher.index = 0; XorCipher.index < data.length; XorCipher.index++)
                out[XorCipher.index] = (char) (data[XorCipher.index] ^ XorCipher.key * XorCipher.index ^ xorKey);
            return new String(out);
        }
    }

    private static int stateIndex2 = 1;
    private static int stateSlot = 0;

    @Override
    public final String getAdapterId() {
        // Advances this class's counter pair. Each public method shifts one counter from the other
        // by a constant, modulo 128.
        stateIndex2 = (stateSlot + 65) % 128;
        // The per-call key is a constant offset by the result of a platform call, so no literal
        // key appears here.
        final int result = 12250 - MotionEvent.axisFromString("");
        // intern returns the canonical instance, so repeated calls hand back the same String
        // object.
        final String decoded = decodeXor("", result).intern();
        stateSlot = (stateIndex2 + 75) % 128;
        return decoded;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // getAdapterId runs first and updates stateSlot, so the offset below is computed from the
        // value it leaves.
        final DescriptorInfo adapterInfo = new DescriptorInfo(getAdapterId());
        final int offset = stateSlot + 3;
        stateIndex2 = offset % 128;
        if (offset % 2 == 0) {
            int unused = 33 / 0;
        }
        return adapterInfo;
    }

    /**
     * Descriptor identified by {@link TTAdSdk}.
     */
    public static final class TtSdkProvider extends AbstractStringProvider {

        /**
         * Used twice: it is passed to StringDecoder.decode, and it is multiplied by the payload
         * index to form each char's mask.
         */
        private static long seedKeyB = 5834229767245707199L;

        private static int seedIndexB = 1;
        private static int seedStateB = 0;

        // The first four chars of the mixed buffer act as the rolling key; the rest is the payload.
        private static String decodeBlocksB(final String text, final int length) {
            final char[] data = text == null ? null : text.toCharArray();
            synchronized (DecodeHelper.lock) {
                // The loop below treats the first four chars of this buffer as a key block, so the
                // buffer needs at least four chars to yield anything.
                final char[] mixed = StringDecoder.decode(seedKeyB, data, length);
                DecodeHelper.position = 4;
                while (DecodeHelper.position < mixed.length) {
                    DecodeHelper.index = DecodeHelper.position - 4;
                    int group = DecodeHelper.position % 4;
                    long mask = DecodeHelper.index * seedKeyB;
                    // Each payload char is XORed with the key char at position % 4 and with its
                    // payload index times seedKeyB. For example, position 6 has index 2 and group
                    // 2, so it is XORed with mixed[2] and with 2 * seedKeyB.
                    mixed[DecodeHelper.position] = (char) (mixed[DecodeHelper.position] ^ mixed[group] ^ mask);
                    DecodeHelper.position++;
                }
                // Drops the four key chars, so the result is four chars shorter than the mixed
                // buffer.
                return new String(mixed, 4, mixed.length - 4);
            }
        }

        @Override
        public final String getDisplayName() {
            seedStateB = (seedIndexB + 107) % 128;
            // The length passed to the decoder is the packed-position type of 0 plus one.
            final int length = ExpandableListView.getPackedPositionType(0L) + 1;
            final String decoded = decodeBlocksB("", length).intern();
            final int seedSum = seedIndexB + 73;
            seedStateB = seedSum % 128;
            if (seedSum % 2 != 0) {
                int unused = 33 / 0;
            }
            return decoded;
        }

        @Override
        public final Class getSdkClass() {
            // Returns TTAdSdk.class. Along the way it sets seedIndexB twice from the last value of
            // seedStateB.
            int lastState = seedStateB;
            final int next = lastState + 65;
            seedIndexB = next % 128;
            if (next % 2 == 0) {
                Class<TTAdSdk> sdkClass = TTAdSdk.class;
                throw null;
            }
            Class<TTAdSdk> sdkClass = TTAdSdk.class;
            lastState += 79;
            seedIndexB = lastState % 128;
            return sdkClass;
        }
    }

    /**
     * Descriptor identified by {@link PAGSdk}.
     */
    public static final class PagSdkProvider extends AbstractStringProvider {

        /**
         * seedOffset is added to every table index, seedBase to the first char, and seedShift to
         * the requested count.
         */
        private static int seedOffset = -59804492;
        private static int seedBase = 1623862802;
        private static int seedShift = 32;

        private static int seedIndex = 1;
        private static int seedState = 0;

        /**
         * The byte table is read whenever it is non-null. The short table is read only when the
         * byte table is null.
         */
        private static byte[] byteTable = {};
        private static short[] shortTable;

        // Each char is the previous one plus a masked table delta; the count may itself come from the table.
        private static String decodeTable(int start, byte mask, short delta, int firstCharOffset, int lengthAdjust) {
            synchronized (DecodeState2.lock) {
                final StringBuilder builder = new StringBuilder();
                // A computed count of exactly -1 means the real count is stored in the table, at
                // seedOffset + start, plus seedShift. fromTable then becomes 1 and moves the read
                // start by one.
                int count = seedShift + lengthAdjust;
                final int fromTable = count == -1 ? 1 : 0;
                if (fromTable != 0) {
                    if (byteTable != null)
                        count = (byte) (byteTable[seedOffset + start] + seedShift);
                    else
                        count = (short) (shortTable[seedOffset + start] + seedShift);
                }

                // A count of zero or less yields an empty string.
                if (count > 0) {
                    // Table entries are read downward, count - 1 of them. For example, with count
                    // 3 and fromTable 0, the loop reads start + 1 + seedOffset and then start +
                    // seedOffset.
                    DecodeState2.index = start + count - 2 + seedOffset + fromTable;
                    DecodeState2.key = mask;
                    // The first char comes from no table entry; it is firstCharOffset + seedBase.
                    DecodeState2.current = (char) (firstCharOffset + seedBase);
                    builder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    for (DecodeState2.counter = 1; DecodeState2.counter < count; DecodeState2.counter++) {
                        if (byteTable != null) {
                            byte encoded = byteTable[DecodeState2.index--];
                            // The byte cast makes the delta addition wrap at 8 bits before the
                            // XOR. Each char is the previous char plus the masked value.
                            DecodeState2.current = (char) (DecodeState2.previous + (((byte) (encoded + delta)) ^ DecodeState2.key));
                        }
                        else {
                            short encodedShort = shortTable[DecodeState2.index--];
                            DecodeState2.current = (char) (DecodeState2.previous + (((short) (encodedShort + delta)) ^ DecodeState2.key));
                        }
                        builder.append(DecodeState2.current);
                        DecodeState2.previous = DecodeState2.current;
                    }
                }
                return builder.toString();
            }
        }

        @Override
        public final String getDisplayName() {
            seedIndex = (seedState + 5) % 128;
            // Each float below is reduced to its sign, -1, 0 or 1, and subtracted from a constant
            // to give a decoder argument.
            final float pointLength = PointF.length(0.0F, 0.0F);
            final int startPos = 59804492 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            // The mask is the thread id shifted right by 22 and narrowed to a byte.
            final byte mask = (byte) (android.os.Process.myTid() >> 22);
            final short delta = (short) KeyEvent.getDeadChar(0, 0);
            final float maxVolume = AudioTrack.getMaxVolume();
            final int length = -1623862702 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            // Because seedShift is 32, the decoder's count equals -1 - (getScrollBarSize() >> 8).
            // For any bar size below 256 that count is -1, so the count is read from the table.
            final int adj = -33 - (ViewConfiguration.getScrollBarSize() >> 8);
            final String decoded = decodeTable(startPos, mask, delta, length, adj).intern();
            int nextState = seedIndex + 17;
            seedState = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return decoded;
        }

        @Override
        public final Class getSdkClass() {
            // Returns PAGSdk.class. It updates seedState twice from the seedIndex value read at
            // entry.
            int base = seedIndex;
            seedState = (base + 85) % 128;
            Class<PAGSdk> sdkClass = PAGSdk.class;
            final int newIndex = base + 109;
            seedState = newIndex % 128;
            if (newIndex % 2 != 0) {
                throw null;
            }
            return sdkClass;
        }
    }
}
