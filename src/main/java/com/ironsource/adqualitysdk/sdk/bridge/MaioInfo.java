/*
 * Describes this ad network to the bridge layer. Strings come from decodeXor, which has
 * StringDecoder.decode expand the input with a seed into a char array. decodeXor then XORs every
 * char after the first four with one of those four and a position multiple of macroIterator.
 * getSdkClass returns the imported SDK class, and createAdapter wraps the decoded adapter id in a
 * MaioAdapter. The static counters are shared by all calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import jp.maio.sdk.android.MaioAds;

public final class MaioInfo extends AdNetworkDescriptor {
    private static long macroIterator;
    private static int macroLoopHelper;
    private static int macroRepeat;

    // Decodes a string by xoring each character with the 4-char header and the position-scaled key.
    private static String decodeXor(String encoded, int seed) {
        char[] array = !(encoded == null) ? encoded.toCharArray() : (char[]) null;
        synchronized (StringDecoder.lock) {
            // Output of decode is one array: its first four chars are a header reused as key, and
            // the rest is payload. StringDecoder's static fields are shared, hence the lock.
            char[] key = StringDecoder.decode(macroIterator, array, seed);
            StringDecoder.position = 4;
            while (StringDecoder.position < key.length) {
                StringDecoder.index = StringDecoder.position - 4;
                // Index is the payload position. For example, position 5 XORs with key[1] and 1 *
                // macroIterator, and the cast keeps only the low 16 bits.
                key[StringDecoder.position] = (char) (int) ((key[StringDecoder.position] ^ key[StringDecoder.position % 4]) ^ (StringDecoder.index * macroIterator));
                StringDecoder.position++;
            }
            // Drops the four-char header. An array shorter than four makes the length negative and
            // new String throws.
            return new String(key, 4, key.length - 4);
        }
    }

    static {
        MaioInfo.macroRepeat = 0;
        MaioInfo.macroLoopHelper = 1;
        // macroIterator is the multiplier used in every decodeXor call.
        MaioInfo.macroIterator = 2454234929892649167L;
    }

    @Override
    public final String getDisplayName() {
        MaioInfo.macroLoopHelper = (MaioInfo.macroRepeat + 97) % 128;
        // Any key-repeat timeout under 65536 ms gives 0 after the shift, so the seed is 1.
        final String safeStringConversion = decodeXor("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern();
        MaioInfo.macroRepeat = (MaioInfo.macroLoopHelper + 119) % 128;
        return safeStringConversion;
    }

    @Override
    public final Class getSdkClass() {
        int i = MaioInfo.macroRepeat + 73;
        MaioInfo.macroLoopHelper = i % 128;
        if (i % 2 == 0) {
            final Class clazz = MaioAds.class;
            throw null;
        }
        return MaioAds.class;
    }

    @Override
    public final String getAdapterId() {
        int i = MaioInfo.macroRepeat + 61;
        MaioInfo.macroLoopHelper = i % 128;
        // In the odd branch, getCapsMode with no requested modes returns 0, so the seed is 1.
        final String safeStringConversion = ((i % 2 == 0) ? decodeXor("", 1 / TextUtils.getCapsMode("", 1, 0)) : decodeXor("", TextUtils.getCapsMode("", 0, 0) + 1)).intern();
        MaioInfo.macroLoopHelper = (MaioInfo.macroRepeat + 19) % 128;
        return safeStringConversion;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The adapter is keyed by the id from getAdapterId.
        final MaioAdapter maioAdapter = new MaioAdapter(this.getAdapterId());
        int i = MaioInfo.macroRepeat + 5;
        MaioInfo.macroLoopHelper = i % 128;
        if (i % 2 == 0) {
            final int n = 75 / 0;
        }
        return maioAdapter;
    }
}
