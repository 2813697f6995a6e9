/*
 * Reports IronSourceAdQuality as the SDK class, plus a display name and an adapter id, both
 * decrypted by decodePairs. decodePairs reverses 16 rounds over each pair of chars using four
 * fixed 16-bit keys, then keeps only the requested number of chars. createAdapter wraps the
 * adapter id in a FeistelNameProvider. Each public method advances one of two static counters
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/**
 * Descriptor identified by {@link IronSourceAdQuality}.
 */
public final class IronSourceProvider2 extends AdNetworkDescriptor {

    /**
     * Round keys. keyA and keyB2 mix the first char into the second; keyC2 and keyD mix the second
     * char into the first.
     */
    private static char keyA = 10292;
    private static char keyB2 = 6764;
    private static char keyC2 = 37377;
    private static char keyD = 5193;

    // Decrypts the text two chars at a time with 16 Feistel-style rounds.
    private static String decodePairs(final String text, final int length) {
        final char[] data = text == null ? null : text.toCharArray();
        synchronized (CipherState3.lock) {
            final char[] output = new char[data.length];
            CipherState3.index = 0;
            final char[] key = new char[2];
            // The input length must be even, because each step reads index + 1.
            while (CipherState3.index < data.length) {
                key[0] = data[CipherState3.index];
                key[1] = data[CipherState3.index + 1];
                // The round constant starts at 58224 and drops by 40503 each round, so the first
                // three rounds use 58224, 17721 and -22782. The compound subtractions narrow each
                // result back to 16 bits.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    key[1] -= ((key[0] << 4) + keyA) ^ (key[0] + sum) ^ ((key[0] >>> 5) + keyB2);
                    key[0] -= ((key[1] << 4) + keyD) ^ (key[1] + sum) ^ ((key[1] >>> 5) + keyC2);
                    sum -= 40503;
                }
                output[CipherState3.index] = key[0];
                output[CipherState3.index + 1] = key[1];
                CipherState3.index += 2;
            }
            // Output is trimmed to length, which drops any padding char of the final pair.
            return new String(output, 0, length);
        }
    }

    private static int stateIndex3 = 1;
    private static int stateSlot = 0;

    @Override
    public final String getDisplayName() {
        stateSlot = (stateIndex3 + 119) % 128;
        // The name length is 51 minus the tap timeout shifted right by 16.
        final int result = 51 - (ViewConfiguration.getTapTimeout() >> 16);
        final String label = decodePairs("", result).intern();
        stateSlot = (stateIndex3 + 7) % 128;
        return label;
    }

    @Override
    public final Class getSdkClass() {
        final int offset = stateSlot + 109;
        stateIndex3 = offset % 128;
        if (offset % 2 == 0) {
            int unused = 6 / 0;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getAdapterId() {
        stateIndex3 = (stateSlot + 17) % 128;
        // Color.green(0) is 0, so the adapter id is decoded to 14 chars.
        final String decoded = decodePairs("", 14 - Color.green(0)).intern();
        final int nextMod = stateSlot + 89;
        stateIndex3 = nextMod % 128;
        if (nextMod % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        final FeistelNameProvider adapterInfo = new FeistelNameProvider(getAdapterId());
        final int total = stateIndex3 + 107;
        stateSlot = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return adapterInfo;
    }

}
