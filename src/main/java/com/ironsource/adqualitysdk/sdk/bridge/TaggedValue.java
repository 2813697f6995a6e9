/*
 * Pairs a display name with an int index. Instances come only from the factory method of, which
 * builds one only when LogConfigProvider reports debug mode. toString joins the name, a separator
 * decoded by rep and the index, while getValue returns the index alone. rep turns each pair of
 * ints into four chars through a 16-round Feistel network keyed by a copy of keySchedule. It holds
 * CipherState.lock throughout because its working values live in static CipherState fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class TaggedValue {
    // Control-flow state counters.
    private static int flowState = 1;
    private static int flowMirror;
    private static int[] keySchedule = {};
    private String displayName;
    private int index;

    /**
     * Private, so of is the only way to obtain an instance.
     */
    private TaggedValue(String str, int i) {
        this.displayName = str;
        this.index = i;
    }

    public static TaggedValue of(String str, int i) {
        flowMirror = (flowState + 43) % 128;
        // Outside debug mode no instance is built, so callers must allow for a missing value.
        if (LogConfigProvider.getInstance().isDebugMode()) {
            return new TaggedValue(str, i);
        }
        int i1 = flowMirror + 63;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Decodes an encoded string constant with a 16-round Feistel cipher.
    private static String rep(int[] data, int length) {
        synchronized (CipherState.lock) {
            char[] v0 = new char[4];
            // Two output chars per input int, later trimmed to length.
            char[] v1 = new char[data.length << 1];
            // The rounds work on a clone of keySchedule, not on the static array itself.
            int[] key = (int[]) keySchedule.clone();
            CipherState.counter = 0;
            while (true) {
                int position = CipherState.counter;
                if (position >= data.length) {
                    return new String(v1, 0, length);
                }
                int word = data[position];
                char c0 = v0[0] = (char) (word >> 16);
                char c1 = v0[1] = (char) word;
                // Each block reads data[position] and data[position + 1], so data must hold an
                // even number of ints.
                char c2 = v0[2] = (char) (data[position + 1] >> 16);
                position++;
                char c3 = v0[3] = (char) data[position];
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                CipherState.expandKey(key);
                for (int step = 0; step < 16; step++) {
                    // Each round XORs left with the round key, mixes it, XORs in right, then swaps
                    // the halves.
                    int mixed = CipherState.mix(CipherState.left ^= key[step]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                int left = CipherState.left;
                // Undoes the last swap, then whitens the halves with key[16] and key[17], so the
                // key must reach index 17.
                int right = CipherState.left = CipherState.right;
                CipherState.right = left;
                int outRight = left ^ key[16];
                CipherState.right = outRight;
                int outLeft = right ^ key[17];
                CipherState.left = outLeft;
                v0[0] = (char) (outLeft >>> 16);
                v0[1] = (char) outLeft;
                v0[2] = (char) (outRight >>> 16);
                v0[3] = (char) outRight;
                CipherState.expandKey(key);
                // Example: with counter 2 the block writes v1[4] to v1[7], then the counter moves
                // on by 2.
                int out = CipherState.counter;
                v1[out << 1] = v0[0];
                v1[(out << 1) + 1] = v0[1];
                v1[(out << 1) + 2] = v0[2];
                v1[(out << 1) + 3] = v0[3];
                CipherState.counter = out + 2;
            }
        }
    }

    @Override
    public final String toString() {
        // No separator is placed between the decoded string and the index beyond what the decoded
        // string holds.
        String result = new StringBuilder().append(displayName)
                .append(rep(new int[]{1303590051, 693892087}, -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                .append(index).toString();
        int i = flowState + 99;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the index given to of; the display name is not part of it.
     */
    public final int getValue() {
        int mirror = flowMirror;
        int result = index;
        flowState = (mirror + 101) % 128;
        return result;
    }
}
