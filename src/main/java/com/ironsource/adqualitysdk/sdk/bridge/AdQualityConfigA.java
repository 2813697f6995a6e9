/*
 * Describes one ad network to the bridge. It supplies a display name and an adapter id, each
 * rebuilt on every call from the shared keyChars table by decodeString, reports the SDK class it
 * belongs to, and builds an adapter around the adapter id. The two static counters are advanced
 * modulo 128 from each other in the public methods, and their parity decides which branch or
 * argument set is used. createAdapter calls getAdapterId, so the adapter carries the same id
 * string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityConfigA extends AdNetworkDescriptor {
    /**
     * Each stored counter value lies in 0..127 because every update takes the sum modulo 128.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private static char[] keyChars = new char[0];
    /**
     * Multiplied by the character position in decodeString, so each position is mixed with a
     * different value; only the low 16 bits survive the cast to char.
     */
    private static long xorKey = 5545411445356962878L;

    @Override
    public final String getDisplayName() {
        int next = counterB + 45;
        counterA = next % 128;
        char key;
        int length;
        int offset;
        // The parity of the advanced counter picks one of two argument sets for decodeString, each
        // computed from platform values at call time.
        if (next % 2 == 0) {
            key = (char) (2264 >> ViewConfiguration.getFadingEdgeLength() - 12);
            float complexToFloat = TypedValue.complexToFloat(1);
            length = 32 >>> (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
            offset = Process.myPid() >>> 24;
        } else {
            key = (char) (26203 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            length = 51 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            offset = Process.myPid() >> 22;
        }
        // intern() returns the pooled instance, so repeated calls give the same String object for
        // equal content.
        return decodeString(key, length, offset).intern();
    }

    @Override
    public final Class getSdkClass() {
        int counter = counterA;
        int next = counter + 103;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        counter += 35;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getAdapterId() {
        counterA = (counterB + 79) % 128;
        // Drawable.resolveOpacity(0, 0) is 0 and View.MeasureSpec.getMode(0) is 0, so the key is
        // 0, the length 11 and the offset 51 on every call.
        String result = decodeString((char) Drawable.resolveOpacity(0, 0), 11 - View.MeasureSpec.getMode(0),
                51 - View.MeasureSpec.getMode(0)).intern();
        int next = counterB + 79;
        counterA = next % 128;
        if (next % 2 == 0) {
            int unused = 17 / 0;
        }
        return result;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The adapter is built from the adapter id so both report the same identifier.
        XorNameProvider result = new XorNameProvider(getAdapterId());
        counterB = (counterA + 23) % 128;
        return result;
    }

    // Decodes an obfuscated string from keyChars with a position-dependent xor.
    private static String decodeString(char key, int length, int offset) {
        // The shared lock guards CharDecryptState.index, used as the loop counter, so concurrent
        // decoders on that state cannot interleave. The caller must keep offset + length within
        // keyChars; output char i is keyChars[offset + i] xor the low bits of xorKey * i xor key.
        synchronized (CharDecryptState.lock) {
            char[] result = new char[length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < length) {
                char decodedChar = (char) (keyChars[offset + CharDecryptState.index] ^ (xorKey * CharDecryptState.index) ^ key);
                result[CharDecryptState.index] = decodedChar;
                CharDecryptState.index++;
            }
            return new String(result);
        }
    }
}
