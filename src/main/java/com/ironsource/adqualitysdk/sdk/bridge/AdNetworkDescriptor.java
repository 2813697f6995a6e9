/*
 * Abstract base for one ad network entry: each subclass supplies a display name, an adapter id,
 * the network SDK class and a factory for its bridge adapter. getNetworkInfo builds a provider key
 * from a decoded prefix joined to getAdapterId(), paired with a second decoded string. decode
 * turns those constants back into text with a block transform keyed by the four static chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

public abstract class AdNetworkDescriptor {
    private static int stateIndex = 1;
    private static int stateMarker = 0;
    private static char keyA = (char) 17454;
    private static char keyB = (char) 60659;
    private static char keyC = (char) 14584;
    private static char keyD = (char) 52013;
    public abstract String getDisplayName();
    public abstract String getAdapterId();
    public abstract Class getSdkClass();
    public abstract AbstractAdapter createAdapter();

    // Decodes a string constant stored as two-char blocks, each run through 16 rounds.
    private static String decode(String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock guards BlockCipherState.instanceCount, which serves as the shared read and
        // write cursor, so concurrent calls cannot move each other's position.
        synchronized (BlockCipherState.instancePool) {
            char[] cArr = new char[charArray.length];
            BlockCipherState.instanceCount = 0;
            char[] cArr2 = new char[2];
            while (true) {
                int pos = BlockCipherState.instanceCount;
                // Input is consumed two chars at a time, so the input needs an even length; the
                // result then keeps only the first length chars.
                if (pos >= charArray.length) {
                    return new String(cArr, 0, length);
                }
                cArr2[0] = charArray[pos];
                cArr2[1] = charArray[pos + 1];
                // sum starts at 58224 and drops by 40503 each round in int arithmetic; each round
                // updates the second char first, then the first char from the new second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char first = cArr2[0];
                    char second = (char) (cArr2[1] - ((first + sum) ^ ((first << 4) + keyD) ^ ((first >>> 5) + keyB)));
                    cArr2[1] = second;
                    int mixed = (second + sum) ^ ((second << 4) + keyC);
                    cArr2[0] = (char) (first - (((second >>> 5) + keyA) ^ mixed));
                    sum -= 40503;
                }
                int out = BlockCipherState.instanceCount;
                cArr[out] = cArr2[0];
                cArr[out + 1] = cArr2[1];
                BlockCipherState.instanceCount = out + 2;
            }
        }
    }

    public final Providers.ProviderKey getNetworkInfo() {
        // The two decode calls get lengths 11 and 3, since getPackedPositionType(0L) is 0 and the
        // maximum key code shifted right by 16 is 0.
        Providers.ProviderKey providerKey = new Providers.ProviderKey(new StringBuilder()
                .append(decode("", 11 - ExpandableListView.getPackedPositionType(0L)).intern())
                .append(getAdapterId()).toString(),
                decode("", 3 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        stateMarker = (stateIndex + 17) % 128;
        return providerKey;
    }
}
