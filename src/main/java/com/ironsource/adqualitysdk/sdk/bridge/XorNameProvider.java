/*
 * Adapter that builds its getName text by passing an encoded string through StringDecoder.decode.
 * It then XOR-unmasks the result with a four-char header and the static xorKey. The other
 * overrides hand back fixed values and advance the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

public final class XorNameProvider extends AbstractAdapter {
    // Control-flow counters that are updated on every call.
    private static int flowState = 0;
    /**
     * decode uses this twice: as the key for StringDecoder.decode and as the multiplier for each
     * character's mask.
     */
    private static long xorKey = 6585117932610998927L;
    private static int flowCounter = 1;

    public XorNameProvider(String value) {
        super(value);
    }

    @Override
    public final boolean isActive() {
        flowCounter = (flowState + 115) % 128;
        flowState = (flowCounter + 35) % 128;
        return true;
    }

    @Override
    public final boolean isReady() {
        int next = flowCounter + 53;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final Class findClass(String className) {
        flowState = (flowCounter + 9) % 128;
        int next = flowState + 99;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final String getName() {
        int next = flowCounter + 53;
        flowState = next % 128;
        if (next % 2 != 0) {
            decode("\u21e1\u6afc\uff1c\u901b\u21a4\u383d\u5a43\u67f4\u6b91\uf672\u1002", -MotionEvent.axisFromString("")).intern();
            throw null;
        }
        String name = decode("\u21e1\u6afc\uff1c\u901b\u21a4\u383d\u5a43\u67f4\u6b91\uf672\u1002", -MotionEvent.axisFromString("")).intern();
        return name;
    }

    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        Map<String, AbstractAdapter.FunctionHandler> entries = new HashMap<>();
        flowCounter = (flowState + 37) % 128;
        return entries;
    }

    // XORs every character after the four-character header with the header and the key.
    private static String decode(String encoded, int seed) {
        char[] charArray;
        if (encoded != null) {
            charArray = encoded.toCharArray();
        } else {
            charArray = null;
        }
        // DecodeHelper.position and offset are static, so the lock stops concurrent decodes from
        // sharing one cursor.
        synchronized (DecodeHelper.lock) {
            char[] decoded = StringDecoder.decode(xorKey, charArray, seed);
            // Chars 0 to 3 are left as they are and act as a repeating key, chosen by position %
            // 4.
            DecodeHelper.position = 4;
            while (true) {
                int position = DecodeHelper.position;
                if (position >= decoded.length) {
                    break;
                }
                DecodeHelper.offset = position - 4;
                // The long product is cut to its low 32 bits, and the char cast keeps the low 16.
                // At position 5 the offset is 1, so the mask is decoded[1] XOR the low 16 bits of
                // xorKey.
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ ((int) (((long) DecodeHelper.offset) * xorKey)));
                DecodeHelper.position++;
            }
            // Drops the header. A result shorter than four chars gives a negative count, which
            // makes the String constructor throw.
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
