/*
 * Describes one ad network: the display name and adapter id are decoded, getSdkClass returns the
 * network SDK's settings class and createAdapter wraps getAdapterId() in a FacebookBridge. decode
 * adds delta to each of the first length chars and subtracts stateKey, rotates the result left by
 * rotation, then reverses it when asked; rotation must not exceed length. The paired counters step
 * modulo 128 and their parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.facebook.ads.AdSettings;

public final class FacebookAdapter extends AdNetworkDescriptor {
    private static int stateIndex6 = 1;
    private static int stateKey = 136;
    private static int stateMarker2 = 0;

    @Override
    public final String getDisplayName() {
        stateIndex6 = (stateMarker2 + 117) % 128;
        // resolveSize(0, 0) and combineMeasuredStates(0, 0) are both 0, so rotation is 18 and each
        // char moves by 232 - 136 = 96.
        String str = decode("", 18 - View.resolveSize(0, 0), 27 - (android.os.Process.myTid() >> 22), true,
                View.combineMeasuredStates(0, 0) + 232).intern();
        int i = stateMarker2 + 113;
        stateIndex6 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        stateIndex6 = (stateMarker2 + 43) % 128;
        return AdSettings.class;
    }

    @Override
    public final String getAdapterId() {
        stateMarker2 = (stateIndex6 + 25) % 128;
        // Color.rgb(0, 0, 0) is -16777216, giving rotation 5; the gravity call gives length 8;
        // lastIndexOf finds nothing and gives -1, so delta is 239 and each char moves by 103.
        String str = decode("", Color.rgb(0, 0, 0) + 16777221, 8 - Gravity.getAbsoluteGravity(0, 0), true,
                TextUtils.lastIndexOf("", '0', 0, 0) + 240).intern();
        int i = stateIndex6 + 109;
        stateMarker2 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        FacebookBridge bmVar = new FacebookBridge(getAdapterId());
        int i = stateIndex6 + 75;
        stateMarker2 = i % 128;
        if (i % 2 != 0) {
            int i3 = 89 / 0;
        }
        return bmVar;
    }

    // Decodes a string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decode(String str, int rotation, int length, boolean reverse, int delta) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeBuffer.lock) {
            char[] cArr2 = new char[length];
            DecodeBuffer.index = 0;
            while (DecodeBuffer.index < length) {
                int pos = DecodeBuffer.index;
                DecodeBuffer.current = charArray[pos];
                cArr2[DecodeBuffer.index] = (char) (DecodeBuffer.current + delta);
                int pos2 = DecodeBuffer.index;
                // Char arithmetic wraps modulo 65536, so adding delta and subtracting stateKey
                // cannot overflow.
                cArr2[pos2] -= stateKey;
                DecodeBuffer.index = pos2 + 1;
            }
            if (rotation > 0) {
                DecodeBuffer.step = rotation;
                char[] cArr = new char[length];
                System.arraycopy(cArr2, 0, cArr, 0, length);
                // Example with length 8 and step 5: chars 0 to 4 move to 3 to 7 and chars 5 to 7
                // move to 0 to 2, a left rotation by 5.
                System.arraycopy(cArr, 0, cArr2, length - DecodeBuffer.step, DecodeBuffer.step);
                System.arraycopy(cArr, DecodeBuffer.step, cArr2, 0, length - DecodeBuffer.step);
            }
            // Reversal runs after rotation; swapping the two steps would give a different string.
            if (reverse) {
                char[] cArr = new char[length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < length) {
                    int pos = DecodeBuffer.index;
                    cArr[pos] = cArr2[length - pos - 1];
                    DecodeBuffer.index = pos + 1;
                }
                cArr2 = cArr;
            }
            return new String(cArr2);
        }
    }
}
