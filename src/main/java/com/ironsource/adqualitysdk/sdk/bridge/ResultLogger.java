/*
 * Main-thread task that ReportTask posts when a supplier resolves to null; it reports failure to
 * the callback with a decoded prefix followed by the response's status code, or -1 when the
 * response is null. decodeLog builds that prefix by XOR with a seed scaled by position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class ResultLogger extends BaseTask {
    private ResponseData result;
    private AdCallback2 callback;

    private static long xorSeed = -2029336235357727599L;
    /**
     * Key table for decodeLog; it must hold at least start + len chars for a decode to finish.
     */
    private static char[] keyChars = new char[0];
    private static int stateCounter = 1;
    private static int tempIndex = 0;

    public ResultLogger(ResponseData result, AdCallback2 callback) {
        this.result = result;
        this.callback = callback;
    }

    // XORs each key char with a position-dependent seed and the given offset.
    private static String decodeLog(char keyOffset, int len, int start) {
        // Each output char is keyOffset XOR the low 16 bits of keyChars[start + k] XOR (k *
        // xorSeed); at k 0 the seed term is 0, so the first char is the key char XOR keyOffset.
        synchronized (CharDecryptState.lock) {
            char[] out = new char[len];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < len) {
                int k = CharDecryptState.index;
                char key = keyChars[start + k];
                long mix = k * xorSeed;
                int x = (int) (key ^ mix);
                out[k] = (char) (keyOffset ^ x);
                CharDecryptState.index = k + 1;
            }
            return new String(out);
        }
    }

    @Override
    public void run() {
        ResponseData r = this.result;
        int status;
        // From ReportTask the response is null, so status is -1 on that path.
        if (r != null) {
            int u = stateCounter + 41;
            tempIndex = u % 128;
            if (u % 2 != 0) {
                r.getStatus().getCode();
                throw null;
            }
            status = r.getStatus().getCode();
        } else {
            status = -1;
        }
        AdCallback2 cb = this.callback;
        // indexOf of empty in empty is 0, so keyOffset is 0; getGidForName returns -1 for an
        // unknown name, giving length 69; the fade duration shifted by 16 is 0 below 65536.
        String prefix = decodeLog((char) TextUtils.indexOf("", "", 0, 0), 70 + android.os.Process.getGidForName(""), ViewConfiguration.getScrollBarFadeDuration() >> 16).intern();
        StringBuilder sb = new StringBuilder();
        String msg = sb.append(prefix).append(status).toString();
        // The response is passed on as is, so onFailure may receive null.
        cb.onFailure(r, msg);
        stateCounter = (tempIndex + 33) % 128;
    }
}
