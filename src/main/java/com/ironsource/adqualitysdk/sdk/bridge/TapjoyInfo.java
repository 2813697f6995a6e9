/*
 * Describes this ad network to the bridge layer. Display name and adapter id are rebuilt by
 * decodeFlagged from a slice of the static table threadSynchronizedPlus. decodeFlagged applies
 * flag bits, rotation, optional reversal and a shift in that order. getSdkClass returns the
 * imported SDK class, and createAdapter wraps the decoded adapter id in a TapjoyProvider.
 * customSynchronized and threadSynchronized are shared counters that % 128 keeps in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.Tapjoy;

public final class TapjoyInfo extends AdNetworkDescriptor {
    private static int customSynchronized = 0;
    private static int threadSynchronized = 1;
    private static char[] threadSynchronizedPlus = new char[]{};

    @Override
    public final String getDisplayName() {
        threadSynchronized = (customSynchronized + 107) % 128;
        // The display name is decoded without reversal.
        String name = decodeFlagged("", false, new int[]{}).intern();
        threadSynchronized = (customSynchronized + 41) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        threadSynchronized = (customSynchronized + 71) % 128;
        Class cls = Tapjoy.class;
        int i = customSynchronized + 123;
        threadSynchronized = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cls;
    }

    @Override
    public final String getAdapterId() {
        customSynchronized = (threadSynchronized + 17) % 128;
        // Parity of the counter just stored picks reversal. For example, threadSynchronized 1
        // gives 18, which is even, so the reversed decode runs.
        String name = (customSynchronized % 2 != 0 ? decodeFlagged("", false, new int[]{}) : decodeFlagged("", true, new int[]{})).intern();
        return name;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The provider is keyed by the same id that getAdapterId returns.
        TapjoyProvider adapter = new TapjoyProvider(getAdapterId());
        int i = threadSynchronized + 23;
        customSynchronized = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adapter;
    }

    // Rebuilds a string from a slice of the character table: bit flags, rotation, optional reversal and shift.
    private static String decodeFlagged(String stringValue, boolean reverse, int[] obfuscationMapping) {
        // mapping entries are [0] table start, [1] length, [2] shift and [3] rotation. The slice
        // must fit in the table, and any failure leaves through rethrow.
        try {
            byte[] bytes = stringValue != null ? stringValue.getBytes("") : null;
            String decode;
            // Shares BitState.index with the other decoders, so the whole decode holds
            // BitState.lock.
            synchronized (BitState.lock) {
                int foreignStart = obfuscationMapping[0];
                int length = obfuscationMapping[1];
                int secondaryKey = obfuscationMapping[2];
                int primaryKey = obfuscationMapping[3];
                char[] foreignSegment = threadSynchronizedPlus;
                char[] decodedArray = new char[length];
                System.arraycopy(foreignSegment, foreignStart, decodedArray, 0, length);
                // Each output is twice the table char, plus the flag bit, minus the previous
                // output. For example, 3 and 5 with flags 1 and 0 give 7, then 3. Flags must cover
                // length.
                if (bytes != null) {
                    char[] result = new char[length];
                    BitState.index = 0;
                    char lastProcessedValue = '\0';
                    while (BitState.index < length) {
                        if (bytes[BitState.index] == (byte) 1) {
                            result[BitState.index] = (char) (((decodedArray[BitState.index] << 1) + 1) - lastProcessedValue);
                        } else {
                            result[BitState.index] = (char) ((decodedArray[BitState.index] << 1) - lastProcessedValue);
                        }
                        lastProcessedValue = result[BitState.index];
                        BitState.index++;
                    }
                    decodedArray = result;
                }
                // Left rotation by primaryKey: abcde with k = 2 becomes cdeab. k must not exceed
                // length.
                if (primaryKey > 0) {
                    char[] base = new char[length];
                    System.arraycopy(decodedArray, 0, base, 0, length);
                    System.arraycopy(base, 0, decodedArray, length - primaryKey, primaryKey);
                    System.arraycopy(base, primaryKey, decodedArray, 0, length - primaryKey);
                }
                // Reversal follows rotation, so swapping these two steps would change the output.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitState.index = 0;
                    while (BitState.index < length) {
                        reversed[BitState.index] = decodedArray[(length - BitState.index) - 1];
                        BitState.index++;
                    }
                    decodedArray = reversed;
                }
                // Subtracts mapping[2], the same value as secondaryKey, from every char with
                // 16-bit wrap.
                if (secondaryKey > 0) {
                    BitState.index = 0;
                    while (BitState.index < length) {
                        decodedArray[BitState.index] = (char) (decodedArray[BitState.index] - obfuscationMapping[2]);
                        BitState.index++;
                    }
                }
                decode = String.valueOf(decodedArray);
            }
            return decode;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
