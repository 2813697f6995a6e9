/*
 * Describes a further ad network to the bridge, with its display name and adapter id produced by
 * decodeData, a four-slot multiply-with-carry generator whose output is xored with the data
 * characters. getDisplayName and getAdapterId derive the generator's offset and key from platform
 * values and pass fixed key strings. createAdapter wraps the adapter id in a ShiftedNameProvider.
 * The public methods advance two static counters modulo 128 and use their parity to pick branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityConfigC extends AdNetworkDescriptor {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Both default to 0; together with seedChar they are xored into every output character of
     * decodeData.
     */
    private static int offsetA;
    private static char seedChar = '\u81cd';
    private static long xorKey;

    // Decodes an obfuscated string using a rolling four-slot key state.
    private static String decodeData(String data, int offset, char key, String keyString1, String keyString2) {
        // A null argument becomes a null array; the key strings must each hold at least four
        // characters because slots 0 to 3 are read.
        char[] keyChars2 = (keyString2 != null) ? keyString2.toCharArray() : null;
        char[] keyChars1 = (keyString1 != null) ? keyString1.toCharArray() : null;
        char[] dataChars = (data != null) ? data.toCharArray() : null;
        synchronized (CipherState2.lock) {
            // The key arrays are cloned so the generator state starts fresh on each call and the
            // caller's arrays are never altered; keyString2 seeds workingKey1 and keyString1 seeds
            // workingKey2.
            char[] workingKey1 = keyChars2.clone();
            char[] workingKey2 = keyChars1.clone();
            // The key is folded into slot 0 of one state and the offset added to slot 2 of the
            // other, so either parameter changes the whole generated sequence.
            workingKey1[0] = (char) (key ^ workingKey1[0]);
            workingKey2[2] += (char) offset;
            int length = dataChars.length;
            char[] outputChars = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                int index = CipherState2.index;
                int idx1 = (index + 2) % 4;
                int idx2 = (index + 3) % 4;
                char carry = workingKey2[idx1];
                // One multiply-with-carry step: mixed is (workingKey1[i % 4] * 32718 + carry) mod
                // 65535, the quotient of workingKey1[(i + 3) % 4] * 32718 + carry by 65535 becomes
                // the next carry, and mixed replaces that slot. With a zero slot and a zero carry,
                // mixed and the new carry are both 0.
                char mixed = (char) (((workingKey1[index % 4] * 32718) + carry) % 65535);
                CipherState2.previous = mixed;
                workingKey2[idx2] = (char) (((workingKey1[idx2] * 32718) + carry) / 65535);
                workingKey1[idx2] = mixed;
                // The data character is xored with the generated value and the three static
                // constants, then cut to 16 bits.
                outputChars[index] = (char) (int) (mixed ^ dataChars[index] ^ xorKey ^ offsetA ^ seedChar);
                CipherState2.index = index + 1;
            }
            return new String(outputChars);
        }
    }

    @Override
    public final String getDisplayName() {
        int next = counterA + 123;
        counterB = next % 128;
        int code1;
        int code2;
        if (next % 2 != 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Both branches compute code1 alike: a positive scroll friction gives 612731474 - 1 =
            // 612731473. In the other branch a positive timeout makes code2 1 - 1 = 0, matching
            // this branch.
            code1 = 612731474 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            ViewConfiguration.getGlobalActionKeyTimeout();
            code2 = 0;
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            code1 = 612731474 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            code2 = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        }
        return decodeData(
            "",
            code1,
            (char) code2,
            "\000\000\000\000",
            ""
        ).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = counterA + 5;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getAdapterId() {
        counterA = (counterB + 35) % 128;
        String string = decodeData(
            "",
            TextUtils.lastIndexOf("", '0', 0, 0) - 968062827,
            (char) (ExpandableListView.getPackedPositionGroup(0L) + 55816),
            "\000\000\000\000",
            ""
        ).intern();
        counterA = (counterB + 7) % 128;
        return string;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        // The adapter wraps the adapter id so both report the same identifier.
        ShiftedNameProvider adapter = new ShiftedNameProvider(getAdapterId());
        int next = counterA + 19;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adapter;
    }
}
