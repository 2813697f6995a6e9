/*
 * Describes one ad network: getDisplayName and getAdapterId decode their text with decode2,
 * getSdkClass returns the network SDK class and createAdapter wraps getAdapterId() in a
 * FairBidBridge. decode2 first runs StringDecoder.decode with seed and the given int, then treats
 * the first four chars as key material for the rest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidAdapter extends AdNetworkDescriptor {
    private static int stateIndex7 = 1;
    private static int stateMarker = 0;
    private static long seed = 1528971062460157115L;

    @Override
    public final String getDisplayName() {
        int i = stateMarker + 103;
        stateIndex7 = i % 128;
        return decode2("", i % 2 == 0
                ? ViewConfiguration.getWindowTouchSlop() % 35
                : 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex7 + 119;
        stateMarker = i % 128;
        if (i % 2 != 0) {
            Class<FairBid> fairBidClass = FairBid.class;
            int i3 = 44 / 0;
            return fairBidClass;
        }
        return FairBid.class;
    }

    @Override
    public final String getAdapterId() {
        stateMarker = (stateIndex7 + 35) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        // The second argument is the sign of the maximum volume: 1, 0 or -1.
        String str = decode2("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern();
        stateMarker = (stateIndex7 + 11) % 128;
        return str;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        FairBidBridge biVar = new FairBidBridge(getAdapterId());
        int i = stateIndex7 + 11;
        stateMarker = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return biVar;
    }

    // Decodes a string constant by XOR-ing with a seed-derived key; the first four chars are key material.
    private static String decode2(String str, int i) {
        char[] charArray2 = str != null ? str.toCharArray() : null;
        synchronized (DecodeHelper.lock) {
            char[] charArray = StringDecoder.decode(seed, charArray2, i);
            // Starting at 4 leaves the four key chars unchanged, since pos % 4 always points into
            // them.
            DecodeHelper.index = 4;
            while (true) {
                int pos = DecodeHelper.index;
                if (pos >= charArray.length) {
                    // The result drops the four key chars, so the decoded array needs at least
                    // four.
                    return new String(charArray, 4, charArray.length - 4);
                }
                int offset = DecodeHelper.offset = pos - 4;
                // XOR with a long yields a long and the char cast keeps its low 16 bits; for
                // example, pos 6 uses key char 2 and 2 * seed.
                charArray[pos] = (char) (charArray[pos] ^ charArray[pos % 4] ^ offset * seed);
                pos++;
                DecodeHelper.index = pos;
            }
        }
    }
}
