/*
 * Describes one ad network to the bridge. getDisplayName and getAdapterId rebuild their strings at
 * call time by decoding a slice of a static char table. getSdkClass reports the AwesomeAds class,
 * and createAdapter wraps the adapter id in a new AwesomeAdsProvider. The static seed and position
 * counters are rewritten on calls and shared by every instance; the modulo keeps each assigned
 * value within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsDetector extends AdNetworkDescriptor {
    private static int seed = 1;
    private static int position;
    /**
     * Packed source characters; decode copies spec[1] chars starting at index spec[0].
     */
    private static char[] encodedChars = {};

    public AwesomeAdsDetector() {
    }

    @Override
    public final String getDisplayName() {
        position = (seed + 85) % 128;
        // intern returns the pooled canonical instance, so equal decoded names come back as the
        // same String object.
        String value = decode("", false, new int[0]).intern();
        seed = (position + 59) % 128;
        return value;
    }

    @Override
    public final Class getSdkClass() {
        // Both position updates are derived from this single read of seed, so the second update
        // does not see the first one.
        int extractedInt = seed;
        int next = extractedInt + 1;
        position = next % 128;
        if (next % 2 != 0) {
            Class cls = AwesomeAds.class;
            throw null;
        }
        Class cls2 = AwesomeAds.class;
        position = (extractedInt + 119) % 128;
        if (position % 2 != 0) {
            throw null;
        }
        return cls2;
    }

    @Override
    public final String getAdapterId() {
        position = (seed + 49) % 128;
        if (position % 2 != 0) {
            return decode("", false, new int[0]).intern();
        }
        return decode("", false, new int[0]).intern();
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The id is fetched first so the provider is built around the decoded adapter id.
        String adapterID = getAdapterId();
        AwesomeAdsProvider awesomeAdsProvider = new AwesomeAdsProvider(adapterID);
        int next = seed + 35;
        position = next % 128;
        int parity = next % 2;
        AwesomeAdsProvider awesomeAdsProvider2 = awesomeAdsProvider;
        if (parity != 0) {
            throw null;
        }
        return awesomeAdsProvider2;
    }

    // Decodes a slice of the packed character table; spec holds offset, length, shift and rotation.
    private static String decode(String ciphertext, boolean reverse, int[] spec) {
        byte[] bytes;
        if (ciphertext != null) {
            try {
                bytes = ciphertext.getBytes("");
            } catch (Throwable th) {
                throw rethrow(th);
            }
        } else {
            bytes = null;
        }
        // Every decode shares the static ArrayCipherState.index as its loop counter, so the lock
        // keeps concurrent calls from overwriting each other's position.
        synchronized (ArrayCipherState.lock) {
            char[] data = new char[spec[1]];
            System.arraycopy(encodedChars, spec[0], data, 0, spec[1]);
            // With a flag byte per char, each output is twice the input plus the flag, minus the
            // previous output. For example, 'A' (65) with flag 1 and no previous char gives 131;
            // then 66 with flag 0 gives 132-131=1.
            if (bytes != null) {
                char[] prevTemp = new char[data.length];
                ArrayCipherState.index = 0;
                char lastChar = 0;
                while (ArrayCipherState.index < data.length) {
                    if (bytes[ArrayCipherState.index] == 1) {
                        prevTemp[ArrayCipherState.index] = (char) (((data[ArrayCipherState.index] << 1) + 1) - lastChar);
                    } else {
                        prevTemp[ArrayCipherState.index] = (char) ((data[ArrayCipherState.index] << 1) - lastChar);
                    }
                    lastChar = prevTemp[ArrayCipherState.index];
                    ArrayCipherState.index++;
                }
                data = prevTemp;
            }
            // Rotates left by spec[3], so the first spec[3] chars move to the end; abcde with 2
            // becomes cdeab.
            if (spec[3] > 0) {
                char[] prevTemp2 = new char[data.length];
                System.arraycopy(data, 0, prevTemp2, 0, data.length);
                System.arraycopy(prevTemp2, 0, data, data.length - spec[3], spec[3]);
                System.arraycopy(prevTemp2, spec[3], data, 0, data.length - spec[3]);
            }
            // Reverses the whole array after rotation, so the order of these two steps matters.
            if (reverse) {
                char[] prevTemp3 = new char[data.length];
                ArrayCipherState.index = 0;
                while (ArrayCipherState.index < data.length) {
                    prevTemp3[ArrayCipherState.index] = data[(data.length - ArrayCipherState.index) - 1];
                    ArrayCipherState.index++;
                }
                data = prevTemp3;
            }
            // Subtracts spec[2] from each char, wrapping modulo 65536 through the char cast; 'd'
            // (100) with 3 gives 'a' (97).
            if (spec[2] > 0) {
                ArrayCipherState.index = 0;
                while (ArrayCipherState.index < data.length) {
                    data[ArrayCipherState.index] = (char) (data[ArrayCipherState.index] - spec[2]);
                    ArrayCipherState.index++;
                }
            }
            return new String(data);
        }
    }

    /**
     * Generic erasure lets any Throwable, including checked ones from getBytes, leave unwrapped.
     * The RuntimeException return type lets callers write throw rethrow(th) so the compiler sees
     * the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
