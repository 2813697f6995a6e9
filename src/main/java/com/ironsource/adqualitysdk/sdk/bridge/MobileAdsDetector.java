/*
 * Describes one ad network to the bridge. getSdkClass reports MobileAds, and getDisplayName and
 * getAdapterId XOR-decrypt slices of a static table. createAdapter builds an AdClassRegistry
 * around the adapter id. The static counter and index fields are updated on calls, and the modulo
 * keeps each assigned value within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yandex.mobile.ads.common.MobileAds;

public final class MobileAdsDetector extends AdNetworkDescriptor {
    private static int counter = 1;
    private static int index;
    private static char[] table = {};
    private static long key = -5606888242839209158L;

    public MobileAdsDetector() {
    }

    @Override
    public final String getDisplayName() {
        counter = (index + 87) % 128;
        // The seed, length and offset all come from platform calls.
        char packedPositionChild = (char) (ExpandableListView.getPackedPositionChild(0L) + 60100);
        int touchSlop = 38 - (ViewConfiguration.getTouchSlop() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume selects the offset: 1 if positive, 0 if zero, -1
        // otherwise.
        String decoded = decrypt(packedPositionChild, touchSlop, minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern();
        counter = (index + 103) % 128;
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        counter = (index + 109) % 128;
        Class cls = MobileAds.class;
        index = (counter + 55) % 128;
        return cls;
    }

    @Override
    public final String getAdapterId() {
        index = (counter + 67) % 128;
        if (index % 2 != 0) {
            return decrypt((char) (-1 % TextUtils.indexOf("", '`', 0)), 31 / TextUtils.indexOf("", 'd', 0, 0), 111 / View.resolveSize(0, 0)).intern();
        }
        // TextUtils.indexOf on an empty string gives -1 and View.resolveSize(0, 0) gives 0. This
        // therefore decrypts 6 chars from offset 38 with seed 0.
        return decrypt((char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", '0', 0, 0) + 7, View.resolveSize(0, 0) + 38).intern();
    }

    @Override
    public final AbstractAdapter createAdapter() {
        String adapterId = getAdapterId();
        // getAdapterId runs first, so the registry is built around the decrypted id.
        AdClassRegistry adClassRegistry = new AdClassRegistry(adapterId);
        index = (counter + 59) % 128;
        return adClassRegistry;
    }

    // XOR-decodes a slice of the character table with the key and seed.
    private static String decrypt(char seed, int length, int offset) {
        // The lock guards CharDecryptState's static index, which every decrypt call reuses as its
        // loop counter.
        synchronized (CharDecryptState.lock) {
            char[] output = new char[length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < length) {
                // Each char XORs table[offset + i] with i times key and with seed, keeping the low
                // 16 bits; at i = 0 only seed alters it. offset + length must stay within the
                // table.
                output[CharDecryptState.index] = (char) (int) (table[offset + CharDecryptState.index] ^ CharDecryptState.index * key ^ seed);
                CharDecryptState.index++;
            }
            return new String(output);
        }
    }
}
