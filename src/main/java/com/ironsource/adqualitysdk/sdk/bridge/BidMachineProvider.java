/*
 * Describes one SDK by its class, a display name and an adapter id. Both strings are decoded by
 * decodeWithFlags from a slice of keyTable, and createAdapter wraps the adapter id in a LabelInfo.
 * Each public method advances one of two static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.BidMachine;

/**
 * Descriptor identified by {@link BidMachine}.
 */
public final class BidMachineProvider extends AdNetworkDescriptor {

    /**
     * Shared pool of chars. Each decode copies out one slice of it, which desc selects.
     */
    private static char[] keyTable = {};

    // desc holds start, length, subtracted offset and rotation of the slice taken from keyTable.
    private static String decodeWithFlags(final String text, final boolean reverse, final int[] desc) {
        try {
            // A charset name is passed to getBytes, so a checked encoding exception can arise
            // here. The catch below passes it on unchanged.
            final byte[] flags = text == null ? null : text.getBytes("");
            synchronized (ArrayCipherState.lock) {
                // The steps run in a fixed order on the copied slice: flag expansion, left
                // rotation, optional reversal, then offset subtraction. Each step works on the
                // previous step's result, so reordering them changes the output.
                final int start = desc[0];
                final int length = desc[1];
                final int flagOffset = desc[2];
                final int rotate = desc[3];
                final char[] pool = keyTable;
                char[] temp = new char[length];
                System.arraycopy(pool, start, temp, 0, length);

                if (flags != null) {
                    final char[] work = new char[length];
                    ArrayCipherState.index = 0;
                    char carry = 0;
                    while (ArrayCipherState.index < length) {
                        // Char i becomes twice the slice char, plus 1 when the flag is 1, minus
                        // the previous output char. For example, 65 with flag 1 and carry 0 gives
                        // 131; a following 66 with flag 0 then gives 132 - 131 = 1. The flags
                        // array must be at least length bytes long.
                        if (flags[ArrayCipherState.index] == 1)
                            work[ArrayCipherState.index] = (char) ((temp[ArrayCipherState.index] << 1) + 1 - carry);
                        else
                            work[ArrayCipherState.index] = (char) ((temp[ArrayCipherState.index] << 1) - carry);
                        carry = work[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    temp = work;
                }

                if (rotate > 0) {
                    final char[] wrapped = new char[length];
                    System.arraycopy(temp, 0, wrapped, 0, length);
                    // These two copies rotate the chars left by rotate places. For example,
                    // "abcde" rotated by 2 becomes "cdeab".
                    System.arraycopy(wrapped, 0, temp, length - rotate, rotate);
                    System.arraycopy(wrapped, rotate, temp, 0, length - rotate);
                }

                if (reverse) {
                    final char[] swapped = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        swapped[ArrayCipherState.index] = temp[length - ArrayCipherState.index - 1];
                        ArrayCipherState.index++;
                    }
                    temp = swapped;
                }

                // The guard tests flagOffset, and the loop subtracts desc[2]; both read the same
                // array element.
                if (flagOffset > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        temp[ArrayCipherState.index] -= desc[2];
                        ArrayCipherState.index++;
                    }
                }

                return new String(temp);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method as the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked encoding exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type parameter lets a checked throwable be thrown without a throws
        // clause. This method never returns normally; its RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    private static int stateIndex4 = 1;
    private static int stateSlot = 0;

    @Override
    public final String getDisplayName() {
        stateIndex4 = (stateSlot + 119) % 128;
        // The display name is decoded without reversal. The adapter id is decoded with reversal.
        final String result = decodeWithFlags("", false, new int[]{}).intern();
        final int tail = stateSlot + 89;
        stateIndex4 = tail % 128;
        if (tail % 2 == 0) {
            int unused = 15 / 0;
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        final int next = stateSlot + 123;
        int nextMod = next % 128;
        stateIndex4 = nextMod;
        if (next % 2 == 0) {
            Class<BidMachine> sink = BidMachine.class;
            throw null;
        }
        Class<BidMachine> result = BidMachine.class;
        nextMod += 81;
        stateSlot = nextMod % 128;
        if (nextMod % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getAdapterId() {
        final int position = stateIndex4 + 87;
        stateSlot = position % 128;
        // Both branches make the same call; only the counter update depends on the parity.
        final String result = (position % 2 != 0
                ? decodeWithFlags("", true, new int[]{})
                : decodeWithFlags("", true, new int[]{})).intern();
        stateIndex4 = (stateSlot + 67) % 128;
        return result;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // getAdapterId advances stateSlot and stateIndex4 before this method updates stateSlot
        // again.
        final LabelInfo adapterInfo = new LabelInfo(getAdapterId());
        stateSlot = (stateIndex4 + 107) % 128;
        return adapterInfo;
    }

}
