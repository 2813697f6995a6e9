/*
 * Background task that delivers one report: run calls attempt, which checks the reporter's
 * connectivity manager and, when offline, registers a ListenerCallback that re-enters
 * Reporter.dispatch once connectivity completes. When connected it resolves the supplier and posts
 * to the main thread through HandlerUtils either a ResultLogger for a null response or, after a
 * debug log of the response's JSON, a ResultDispatcher. Exceptions from resolving or logging go
 * straight to callback.onFailure with a null response. decodeTask builds the log tag and prefixes
 * with the same pair decoding as IdentifiedPayload but its own four keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;

final class ReportTask extends BaseTask {
    /**
     * Package-visible so ListenerCallback can reach the reporter to unregister and re-dispatch.
     */
    final Reporter reporter;
    private AdCallback2 callback;
    private Reporter.ResultSupplier supplier;

    /**
     * Round keys for decodeTask: mixKeyB and mixKeyA feed each pair's second char, mixKeyD and
     * mixKeyC its first.
     */
    private static char mixKeyB = '\uD4FF';
    private static char mixKeyA = '\u47B3';
    private static int tempTaskIndex = 1;
    private static int taskIndex = 0;
    private static char mixKeyC = '\uc950';
    private static char mixKeyD = '\uf9c7';

    // Decrypts char pairs with a 16-round block cipher and keeps the first `len` chars.
    private static String decodeTask(String encrypted, int len) {
        // Same preconditions as IdentifiedPayload's decoder: even input length and len at most
        // that length; both decoders share ScratchBinding's lock and index.
        char[] input = (encrypted != null) ? encrypted.toCharArray() : null;
        synchronized (ScratchBinding.lock) {
            char[] out = new char[input.length];
            ScratchBinding.index = 0;
            char[] pair = new char[2];
            while (ScratchBinding.index < input.length) {
                pair[0] = input[ScratchBinding.index];
                pair[1] = input[ScratchBinding.index + 1];
                int sum = 58224;
                for (char i = 0; i < 16; i = (char) (i + 1)) {
                    char r = pair[0];
                    char key = pair[1];
                    char next = (char) (key - (((r + sum) ^ ((r << 4) + mixKeyB)) ^ ((r >>> 5) + mixKeyA)));
                    pair[1] = next;
                    int mixed = (next + sum) ^ ((next << 4) + mixKeyD);
                    pair[0] = (char) (r - (((next >>> 5) + mixKeyC) ^ mixed));
                    sum -= 40503;
                }
                out[ScratchBinding.index] = pair[0];
                out[ScratchBinding.index + 1] = pair[1];
                ScratchBinding.index += 2;
            }
            return new String(out, 0, len);
        }
    }

    public ReportTask(Reporter reporter, AdCallback2 callback, Reporter.ResultSupplier supplier) {
        this.reporter = reporter;
        this.callback = callback;
        this.supplier = supplier;
    }

    private void attempt(AdCallback2 callback, Reporter.ResultSupplier supplier) {
        tempTaskIndex = (taskIndex + 125) % 128;
        // Connectivity is checked before resolving, so no response is built while offline; the
        // supplier is resolved only on a later attempt.
        boolean connected = Reporter.getManagerOf(this.reporter).isConnected();
        if (!connected) {
            tempTaskIndex = (taskIndex + 13) % 128;
            waitForManager(callback, supplier);
            return;
        }
        try {
            ResponseData data = supplier.resolve();
            // A null response becomes a failure through ResultLogger, which reports status -1.
            if (data == null) {
                ResultLogger logger = new ResultLogger(data, callback);
                HandlerUtils.runOnMain(logger);
                return;
            }
            String json = AdJsonUtils.toJsonString(data);
            // getMinVolume returns 0.0, so the sign term is 0 and the tag length is 14;
            // Color.blue(0) is 0, giving a prefix length of 46.
            float vol = AudioTrack.getMinVolume();
            int a = 14 + ((vol > 0.0f) ? 1 : ((vol == 0.0f) ? 0 : -1));
            String s1 = decodeTask("", a).intern();
            StringBuilder sb = new StringBuilder();
            int b = 46 + Color.blue(0);
            String s2 = decodeTask("", b).intern();
            String msg = sb.append(s2).append(json).toString();
            ApiResponse.logDebug(s1, msg);
            ResultDispatcher dispatcher = new ResultDispatcher(callback, data);
            HandlerUtils.runOnMain(dispatcher);
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder();
            int pid = android.os.Process.myPid();
            // For any pid below 4194304 the shift is 0, so the prefix length is 30.
            int c = 30 - (pid >> 22);
            String prefix = decodeTask("", c).intern();
            String msg = sb2.append(prefix).append(e.getLocalizedMessage()).toString();
            callback.onFailure(null, msg);
        }
    }

    /**
     * Nothing is resolved here; the supplier waits until the listener fires and Reporter.dispatch
     * schedules a new task.
     */
    private void waitForManager(AdCallback2 callback, Reporter.ResultSupplier supplier) {
        ConnectivityReceiver manager = Reporter.getManagerOf(this.reporter);
        ListenerCallback listener = new ListenerCallback(this, callback, supplier);
        manager.addListener(listener);
        tempTaskIndex = (taskIndex + 57) % 128;
    }

    @Override
    public void run() {
        int t = tempTaskIndex + 57;
        taskIndex = t % 128;
        if (t % 2 != 0) {
            attempt(this.callback, this.supplier);
            throw null;
        }
        // Each branch calls attempt exactly once per run.
        attempt(this.callback, this.supplier);
        int u = tempTaskIndex + 9;
        taskIndex = u % 128;
        if (u % 2 != 0) {
            int crash = 36 / 0;
        }
    }
}
