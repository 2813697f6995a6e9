/*
 * Describes one ad network: getDisplayName and getAdapterId decode their text, getSdkClass returns
 * the network SDK's entry class and createAdapter wraps getAdapterId() in a ChartboostBridge.
 * decode maps each input code, taken from the end backwards, through decodeTable at that code plus
 * or minus i, then subtracts tableOffset. The static flags pick the input: useSecondTable selects
 * the bytes of str2, otherwise useFirstTable selects the chars of str, otherwise iArr is used.
 * Each method also steps the paired counters modulo 128, and their parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class ChartboostAdapter extends AdNetworkDescriptor {
    private static int stateIndex9 = 1;
    private static int stateMarker4 = 0;
    private static boolean useFirstTable = true;
    private static boolean useSecondTable = true;
    private static int tableOffset = 140;
    private static char[] decodeTable = {};

    @Override
    public final String getDisplayName() {
        stateIndex9 = (stateMarker4 + 11) % 128;
        String str = decode(127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, null, "").intern();
        stateMarker4 = (stateIndex9 + 27) % 128;
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex9 = (stateMarker4 + 17) % 128;
        Class<Chartboost> clazz = Chartboost.class;
        int i2 = i + 55;
        stateMarker4 = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return clazz;
    }

    @Override
    public final String getAdapterId() {
        int i = stateIndex9 + 75;
        stateMarker4 = i % 128;
        // getMirror returns a char with no mirror unchanged, so an odd i gives 25 + 123 = 148 as
        // the table offset and an even i gives 48 + 79 = 127.
        String str = decode(i % 2 != 0 ? AndroidCharacter.getMirror('\u0019') + 123 : AndroidCharacter.getMirror('0') + 79,
                null, null, "").intern();
        stateMarker4 = (stateIndex9 + 29) % 128;
        return str;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        ChartboostBridge chartBoostKeyName = new ChartboostBridge(getAdapterId());
        stateMarker4 = (stateIndex9 + 95) % 128;
        return chartBoostKeyName;
    }

    // Decodes a string constant by looking up reversed indices in the char table.
    private static String decode(int i, String str, int[] iArr, String str2) {
        try {
            byte[] bArr = str2 != null ? str2.getBytes("") : null;
            char[] charArray2 = str != null ? str.toCharArray() : null;
            String result;
            // DecodeBuffer2.index and length are static and shared by every call, so the whole
            // conversion stays under one lock.
            synchronized (DecodeBuffer2.lock) {
                char[] table = decodeTable;
                int offset = tableOffset;
                // Both flags start true, so this first branch runs and str and iArr are ignored
                // unless useSecondTable is changed.
                if (useSecondTable) {
                    char[] cArr = new char[DecodeBuffer2.length = bArr.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        int pos = DecodeBuffer2.index;
                        // Example: with three bytes, pos 0 reads bArr[2] and pos 2 reads bArr[0];
                        // since bytes are signed, each byte plus i must land inside the table's
                        // bounds.
                        cArr[pos] = (char) (table[bArr[DecodeBuffer2.length - 1 - pos] + i] - offset);
                        DecodeBuffer2.index = pos + 1;
                    }
                    return new String(cArr);
                }
                if (useFirstTable) {
                    char[] charArray = new char[DecodeBuffer2.length = charArray2.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        int pos = DecodeBuffer2.index;
                        // Unlike the byte path, this path and the iArr path subtract i from each
                        // code.
                        charArray[pos] = (char) (table[charArray2[DecodeBuffer2.length - 1 - pos] - i] - offset);
                        DecodeBuffer2.index = pos + 1;
                    }
                    return new String(charArray);
                }
                char[] charArray = new char[DecodeBuffer2.length = iArr.length];
                DecodeBuffer2.index = 0;
                while (DecodeBuffer2.index < DecodeBuffer2.length) {
                    int pos = DecodeBuffer2.index;
                    charArray[pos] = (char) (table[iArr[DecodeBuffer2.length - 1 - pos] - i] - offset);
                    DecodeBuffer2.index = pos + 1;
                }
                result = new String(charArray);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as it is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
