/*
 * Adapter whose getName text is produced at run time by decode, a 16-round Feistel decryption of
 * an int array under an 18-word key. The other overrides hand back fixed values: true, null or an
 * empty map. Each override also advances the static counters flowState and flowCounter modulo 128.
 * Because those counters are shared, their values depend on the order of calls across all
 * instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class FeistelNameProvider extends AbstractAdapter {
    // Control-flow counters that are updated on every call.
    private static int flowState = 0;
    private static int flowCounter = 1;

    public FeistelNameProvider(String value) {
        super(value);
    }

    @Override
    public final boolean isActive() {
        int next = flowCounter + 45;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final boolean isReady() {
        flowState = (flowCounter + 55) % 128;
        return true;
    }

    @Override
    public final Class findClass(String className) {
        int next = flowState + 69;
        int counter = next % 128;
        flowCounter = counter;
        if (next % 2 == 0) {
            int trap = 32 / 0;
        }
        counter += 23;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int trap = 77 / 0;
        }
        return null;
    }
    /**
     * decode clones this array under the lock and passes only the clone to expandKey, so each call
     * starts from the same key. Indexes 0 to 15 serve the rounds, and 16 and 17 the final
     * whitening.
     */
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};


    @Override
    public final String getName() {
        flowCounter = (flowState + 37) % 128;
        // Four ints make two 64-bit blocks, so decode yields eight chars and the length argument
        // keeps a prefix of them; intern returns the pooled String instance for that text.
        String name = decode(new int[]{1126146692, 765506567, -1812995876, -1095961084}, 7 - TextUtils.indexOf("", "", 0, 0)).intern();
        int next = flowState + 33;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }


    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        // A new empty HashMap on each call, so callers get no handlers and any change they make to
        // it is not shared.
        Map<String, AbstractAdapter.FunctionHandler> entries = new HashMap<>();
        flowCounter = (flowState + 1) % 128;
        return entries;
    }


    // Decrypts pairs of ints with a 16-round Feistel cipher and keeps the first length characters.
    private static String decode(int[] encoded, int length) {
        int[] key;
        // CipherState.index, left and right are static, so the lock keeps concurrent decodes from
        // overwriting each other's block state.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[(encoded.length << 1)];
            key = (int[]) cipherKey.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                // Pairs are read as encoded[index] and encoded[index + 1], so encoded needs an
                // even length or the last read goes past the end of the array.
                if (index >= encoded.length) {
                    break;
                }
                int word = encoded[index];
                block[0] = (char) (word >> 16);
                block[1] = (char) word;
                int nextIndex = index + 1;
                block[2] = (char) (encoded[nextIndex] >> 16);
                block[3] = (char) encoded[index + 1];
                // Splitting and rejoining keeps the bits. Word 0x12345678 gives chars 0x1234 and
                // 0x5678, and (0x1234 << 16) + 0x5678 is 0x12345678 again, because chars are
                // unsigned.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(key);
                int round = 0;
                // Each round XORs left with key[round] and then swaps the halves, the new left
                // being mix(left) XOR right.
                while (round < 16) {
                    CipherState.left ^= key[round];
                    int mixed = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int previousLeft = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previousLeft;
                    round++;
                }
                // Undoes the last round's swap before the halves are whitened with key[16] and
                // key[17].
                int previousLeft = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = previousLeft;
                CipherState.right ^= key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(key);
                // index advances by two ints per block, so index << 1 is the block's first char
                // slot: index 2 writes output[4] to output[7].
                output[(CipherState.index << 1)] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // length must not exceed twice encoded.length, which is the size of output.
            String result = new String(output, 0, length);
            return result;
        }
    }

}
