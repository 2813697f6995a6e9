/*
 * Describes this ad network to the bridge layer. Display name and adapter id come from
 * decodeBlocks, which runs a 16-round Feistel decipher over int pairs. Its round keys are copied
 * from the static synchronizedStatesMap and passed through CipherState.expandKey. getSdkClass
 * returns the imported SDK class, and createAdapter wraps the decoded id in a MolocoBridge.
 * stepGuard and synchronizedHelper are shared counters kept in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoInfo extends AdNetworkDescriptor {
    private static int stepGuard = 1;
    private static int synchronizedHelper;
    private static int[] synchronizedStatesMap = new int[]{};

    // Deciphers the data blocks two ints at a time with a 16-round Feistel network.
    private static String decodeBlocks(int[] dataBlocks, int length) {
        // CipherState holds left, right and index as shared statics, so the whole decipher is
        // locked.
        synchronized (CipherState.lock) {
            char[] deocdeStateBuffer = new char[4];
            // Each pair of ints yields four chars, so dataBlocks must have even length or the read
            // of index + 1 runs past the end.
            char[] decodedBuffer = new char[(dataBlocks.length << 1)];
            // Works on a clone, so expandKey never changes the shared map between calls.
            int[] roundKeys = (int[]) synchronizedStatesMap.clone();
            CipherState.index = 0;
            while (CipherState.index < dataBlocks.length) {
                deocdeStateBuffer[0] = (char) (dataBlocks[CipherState.index] >> 16);
                deocdeStateBuffer[1] = (char) dataBlocks[CipherState.index];
                deocdeStateBuffer[2] = (char) (dataBlocks[CipherState.index + 1] >> 16);
                deocdeStateBuffer[3] = (char) dataBlocks[CipherState.index + 1];
                // Rebuilding from the two 16-bit halves gives back the original int, because the
                // low half is an unsigned char.
                CipherState.left = (deocdeStateBuffer[0] << 16) + deocdeStateBuffer[1];
                CipherState.right = (deocdeStateBuffer[2] << 16) + deocdeStateBuffer[3];
                CipherState.expandKey(roundKeys);
                // Each round XORs left with a round key, feeds it to mix, and swaps halves, so
                // keys 0..15 are used in order.
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= roundKeys[i];
                    int f = CipherState.mix(CipherState.left);
                    int left = CipherState.left;
                    CipherState.left = CipherState.right ^ f;
                    CipherState.right = left;
                }
                // Undoes the swap from the last round before the final whitening with keys 16 and
                // 17.
                int T = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = T;
                CipherState.right ^= roundKeys[16];
                CipherState.left ^= roundKeys[17];
                deocdeStateBuffer[0] = (char) (CipherState.left >>> 16);
                deocdeStateBuffer[1] = (char) CipherState.left;
                deocdeStateBuffer[2] = (char) (CipherState.right >>> 16);
                deocdeStateBuffer[3] = (char) CipherState.right;
                CipherState.expandKey(roundKeys);
                decodedBuffer[CipherState.index << 1] = deocdeStateBuffer[0];
                decodedBuffer[(CipherState.index << 1) + 1] = deocdeStateBuffer[1];
                decodedBuffer[(CipherState.index << 1) + 2] = deocdeStateBuffer[2];
                decodedBuffer[(CipherState.index << 1) + 3] = deocdeStateBuffer[3];
                CipherState.index += 2;
            }
            // Keeps only length chars. For example, two ints give four chars, and length 3 keeps
            // the first three.
            return new String(decodedBuffer, 0, length);
        }
    }

    @Override
    public final String getDisplayName() {
        MolocoInfo.stepGuard = (MolocoInfo.synchronizedHelper + 37) % 128;
        // lastIndexOf finds nothing in the empty range and returns -1, so 31 chars are kept.
        final String s = decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 32).intern();
        MolocoInfo.stepGuard = (MolocoInfo.synchronizedHelper + 55) % 128;
        return s;
    }

    @Override
    public final Class getSdkClass() {
        MolocoInfo.synchronizedHelper = (MolocoInfo.stepGuard + 35) % 128;
        final Class clazz = Moloco.class;
        MolocoInfo.stepGuard = (MolocoInfo.synchronizedHelper + 103) % 128;
        return clazz;
    }

    @Override
    public final String getAdapterId() {
        MolocoInfo.synchronizedHelper = (MolocoInfo.stepGuard + 87) % 128;
        // getAbsoluteGravity(0, 0) has no relative bits to resolve and returns 0, so 6 chars are
        // kept.
        final String s = decodeBlocks(new int[]{}, 6 - Gravity.getAbsoluteGravity(0, 0)).intern();
        MolocoInfo.stepGuard = (MolocoInfo.synchronizedHelper + 105) % 128;
        return s;
    }

    @Override
    public final AbstractAdapter createAdapter() {
        final MolocoBridge molocoBridge = new MolocoBridge(this.getAdapterId());
        int i = MolocoInfo.stepGuard + 9;
        MolocoInfo.synchronizedHelper = i % 128;
        if (i % 2 != 0) {
            final int n = 64 / 0;
        }
        return molocoBridge;
    }
}
