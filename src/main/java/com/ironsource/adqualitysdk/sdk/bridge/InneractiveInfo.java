/*
 * Describes one ad network to the bridge layer. getDisplayName and getAdapterId rebuild their
 * strings from the static character table URLReportReason through decodeSegments. getSdkClass
 * hands back the imported SDK entry class. createAdapter builds an InneractiveProvider keyed by
 * the string from getAdapterId. Each method also advances the two static counters, which all calls
 * share and which % 128 keeps in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class InneractiveInfo extends AdNetworkDescriptor {
    private static int sharedDeliveryHelper2 = 0;
    private static int sharedDeliveryHelper3 = 1;
    private static char[] URLReportReason = new char[]{};

    @Override
    public final String getDisplayName() {
        int i = sharedDeliveryHelper2 + 17;
        sharedDeliveryHelper3 = i % 128;
        // The counter's parity picks the reverse flag. For example, with sharedDeliveryHelper2 at
        // 0, i is 17, which is odd, so the unreversed decode runs.
        String name = (i % 2 == 0 ? decodeSegments("", true, new int[]{}) : decodeSegments("", false, new int[]{})).intern();
        int next = sharedDeliveryHelper2 + 57;
        sharedDeliveryHelper3 = next % 128;
        if (next % 2 == 0) {
            int trap = 16 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        sharedDeliveryHelper3 = (sharedDeliveryHelper2 + 95) % 128;
        // The class comes from a direct reference, so this needs no decoding and no shared state.
        Class cls = InneractiveAdManager.class;
        sharedDeliveryHelper2 = (sharedDeliveryHelper3 + 113) % 128;
        return cls;
    }

    @Override
    public final String getAdapterId() {
        sharedDeliveryHelper2 = (sharedDeliveryHelper3 + 27) % 128;
        String name = decodeSegments("", true, new int[]{}).intern();
        sharedDeliveryHelper3 = (sharedDeliveryHelper2 + 15) % 128;
        return name;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The adapter is keyed by the same decoded id that getAdapterId returns, so both always
        // agree.
        InneractiveProvider adapter = new InneractiveProvider(getAdapterId());
        int i = sharedDeliveryHelper3 + 91;
        sharedDeliveryHelper2 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adapter;
    }

    // Rebuilds a string from a slice of the character table: bit flags, rotation, optional reversal and shift.
    private static String decodeSegments(String stringValue, boolean reverse, int[] obfuscationMapping) {
        // mapping needs four entries: [0] start in the table, [1] length, [2] shift, [3] rotation.
        // start + length must fit in the table or arraycopy throws. Any failure, including from
        // getBytes, leaves through rethrow unchanged.
        try {
            byte[] bytes = stringValue != null ? stringValue.getBytes("") : null;
            String decoded;
            // BitState.index is static and shared with the other decoders, so the whole decode
            // holds BitState.lock.
            synchronized (BitState.lock) {
                int foreignStart = obfuscationMapping[0];
                int length = obfuscationMapping[1];
                int secondaryKey = obfuscationMapping[2];
                int primaryKey = obfuscationMapping[3];
                char[] foreignSegment = URLReportReason;
                char[] decodedArray = new char[length];
                System.arraycopy(foreignSegment, foreignStart, decodedArray, 0, length);
                // Each output char is twice the table char, plus the flag bit, minus the previous
                // output. For example, chars 3 and 5 with flags 1 and 0 give 7 - 0 = 7, then 10 -
                // 7 = 3. bytes must have at least length entries.
                if (bytes != null) {
                    char[] result = new char[length];
                    BitState.index = 0;
                    char lastProcessedValue = '\0';
                    while (BitState.index < length) {
                        if (bytes[BitState.index] == 1) {
                            result[BitState.index] = (char) (((decodedArray[BitState.index] << 1) + 1) - lastProcessedValue);
                        } else {
                            result[BitState.index] = (char) ((decodedArray[BitState.index] << 1) - lastProcessedValue);
                        }
                        lastProcessedValue = result[BitState.index];
                        BitState.index++;
                    }
                    decodedArray = result;
                }
                // Rotates left by primaryKey: base[0..k) moves to the tail and base[k..) moves to
                // the front, so abcde with k = 2 becomes cdeab. primaryKey must not exceed length.
                if (primaryKey > 0) {
                    char[] base = new char[length];
                    System.arraycopy(decodedArray, 0, base, 0, length);
                    System.arraycopy(base, 0, decodedArray, length - primaryKey, primaryKey);
                    System.arraycopy(base, primaryKey, decodedArray, 0, length - primaryKey);
                }
                // Reversal runs after rotation, so the two steps do not commute here. Swapping
                // their order changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitState.index = 0;
                    while (BitState.index < length) {
                        reversed[BitState.index] = decodedArray[(length - BitState.index) - 1];
                        BitState.index++;
                    }
                    decodedArray = reversed;
                }
                // The test reads secondaryKey, but the subtraction reads mapping[2] again, which
                // is the same value. Each char drops by it and wraps as a 16-bit char.
                if (secondaryKey > 0) {
                    BitState.index = 0;
                    while (BitState.index < length) {
                        decodedArray[BitState.index] = (char) (decodedArray[BitState.index] - obfuscationMapping[2]);
                        BitState.index++;
                    }
                }
                decoded = new String(decodedArray);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
