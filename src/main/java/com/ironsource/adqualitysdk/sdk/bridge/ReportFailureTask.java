/*
 * Second main-thread step after LoadFailureTask. It logs the campaign name, then loads the single
 * descriptor through loadSingle using LoadFailureTask's key, adUnit and done callback. Any
 * Throwable from that load is caught: a FAILED event is posted for the campaign, the error
 * description is stored in stringCache under the key, and ErrorReporter is notified.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ReportFailureTask extends BaseTask {
    /**
     * Round keys for decrypt. They are cloned on every call because CipherState.expandKey rewrites
     * the array in place.
     */
    private static int[] key = {};
    private LoadFailureTask outer;
    private String campaignName;

    public ReportFailureTask(LoadFailureTask at, String campaignIn) {
        outer = at;
        campaignName = campaignIn;
    }

    /**
     * Same 64-bit Feistel routine as the initializer's request callback: two ints per block,
     * sixteen rounds, then whitening with round keys 16 and 17. It holds CipherState.lock because
     * the halves and index are shared statics.
     */
    private static String decrypt(int[] data, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] roundKeys = (int[]) key.clone();
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;
                if (position >= data.length) {
                    return new String(result, 0, length);
                }
                int word = data[position];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (data[position + 1] >> 16);
                position++;
                char c3 = block[3] = (char) data[position];
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                CipherState.expandKey(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.mix(CipherState.left ^= roundKeys[round]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                int swappedLeft = CipherState.left;
                int swappedRight = CipherState.left = CipherState.right;
                CipherState.right = swappedLeft;
                int outRight = swappedLeft ^ roundKeys[16];
                CipherState.right = outRight;
                int outLeft = swappedRight ^ roundKeys[17];
                CipherState.left = outLeft;
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                CipherState.expandKey(roundKeys);
                int offset = CipherState.index;
                result[offset << 1] = block[0];
                result[(offset << 1) + 1] = block[1];
                result[(offset << 1) + 2] = block[2];
                result[(offset << 1) + 3] = block[3];
                CipherState.index = offset + 2;
            }
        }
    }

    @Override
    public final void run() {
        ApiResponse.logDebug4(decrypt(new int[]{}, 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                decrypt(new int[]{}, 22 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() + campaignName);
        try {
            AdQualityInitializer.loadSingle(outer.outer, outer.context, outer.key, campaignName, outer.adUnit, outer.done);
        } catch (Throwable th) {
            // The store is read at failure time, so it reflects any release() that happened after
            // this task was posted.
            AdDataStore store = AdQualityInitializer.getDataStoreOf(outer.outer);
            HandlerUtils.runOnMain(new FailureEventTask(store, campaignName, FailureType.FAILED));
            AdQualityInitializer.getStringCacheOf(outer.outer).put(outer.key, ErrorReporter.describe(th).toString());
            ErrorReporter.report(decrypt(new int[]{}, KeyEvent.getDeadChar(0, 0) + 16).intern(),
                    decrypt(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25).intern() + campaignName,
                    th, true, true, true);
        }
    }
}
