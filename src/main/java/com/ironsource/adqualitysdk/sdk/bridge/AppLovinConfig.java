/*
 * Describes the AppLovin network to the bridge, reporting AppLovinSdk as its SDK class. The
 * display name and adapter id come from decodeWithOffset, which reads an input sequence from its
 * end, maps each element through keyChars at a shifted index and subtracts offsetA. Two static
 * flags decide whether bytes, chars or ints are read. createAdapter wraps the adapter id in a
 * TagProviderD. The public methods advance two counters modulo 128 and use their parity to pick
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinConfig extends AdNetworkDescriptor {

    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Subtracted from every character looked up in keyChars.
     */
    private static int offsetA = 209;
    /**
     * useDirectBytes is checked first, so while it is true the byte input is used and the char and
     * int inputs are never read.
     */
    private static boolean useCharArray = true;
    private static boolean useDirectBytes = true;
    private static char[] keyChars = new char[0];


    @Override
    public final String getDisplayName() {
        counterB = (counterA + 37) % 128;
        // Only a string is passed, so decoding relies on the byte path; when
        // KeyEvent.getDeadChar(0, 0) gives 0 the offset is 127.
        String result = decodeWithOffset(KeyEvent.getDeadChar(0, 0) + 127, null, null, "").intern();
        int next = counterB + 107;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        int next = counterB + 41;
        int value = next % 128;
        counterA = value;
        if (next % 2 == 0) {
            throw null;
        }
        value += 101;
        counterB = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        // Returns AppLovinSdk as the class this descriptor belongs to.
        return AppLovinSdk.class;
    }

    @Override
    public final String getAdapterId() {
        counterA = (counterB + 109) % 128;
        // A double-tap timeout below 65536 shifts to 0, giving offset 127 as in getDisplayName.
        String result = decodeWithOffset(127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, null, "").intern();
        counterA = (counterB + 91) % 128;
        return result;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The adapter wraps the adapter id so both report the same identifier.
        TagProviderD result = new TagProviderD(getAdapterId());
        counterB = (counterA + 99) % 128;
        return result;
    }

    // Decodes an obfuscated string by reverse lookup into keyChars from bytes, chars or ints.
    private static String decodeWithOffset(int offset, String str1, int[] intArray, String str2) {
        try {
            byte[] byteArray = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str1 != null ? str1.toCharArray() : null;
            synchronized (DecodeBuffer2.lock) {
                // The static table and offset are read into locals once inside the lock, so the
                // loops use a single snapshot.
                char[] keyChars1 = keyChars;
                int offsetA2 = offsetA;
                if (useDirectBytes) {
                    DecodeBuffer2.length = byteArray.length;
                    char[] resultChars = new char[DecodeBuffer2.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        // Input is read from its end, so the last element becomes the first output
                        // character; bytes are signed, so a byte of -2 with offset 127 reads
                        // keyChars[125].
                        resultChars[DecodeBuffer2.index] = (char) (keyChars1[(int) (offset + byteArray[DecodeBuffer2.length - 1 - DecodeBuffer2.index])] - offsetA2);
                        DecodeBuffer2.index++;
                    }
                    return new String(resultChars);
                }
                if (useCharArray) {
                    DecodeBuffer2.length = charArray.length;
                    char[] resultChars = new char[DecodeBuffer2.length];
                    DecodeBuffer2.index = 0;
                    while (DecodeBuffer2.index < DecodeBuffer2.length) {
                        // The char and int paths subtract offset from each element instead of
                        // adding it as the byte path does.
                        resultChars[DecodeBuffer2.index] = (char) (keyChars1[charArray[DecodeBuffer2.length - 1 - DecodeBuffer2.index] - offset] - offsetA2);
                        DecodeBuffer2.index++;
                    }
                    return new String(resultChars);
                }
                DecodeBuffer2.length = intArray.length;
                char[] resultChars = new char[DecodeBuffer2.length];
                DecodeBuffer2.index = 0;
                while (DecodeBuffer2.index < DecodeBuffer2.length) {
                    resultChars[DecodeBuffer2.index] = (char) (keyChars1[intArray[DecodeBuffer2.length - 1 - DecodeBuffer2.index] - offset] - offsetA2);
                    DecodeBuffer2.index++;
                }
                return new String(resultChars);
            }
        } catch (Throwable th) {
            // Any failure, checked or not, propagates unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
