/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek-complete event reaches a
 * SeekCompleteCallback first and then whatever getListener() returns. Any Throwable from the
 * callback is caught and passed to ErrorReporter.report with two strings decoded by a local block
 * routine, so the chained listener is still notified.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewConfiguration;

public final class SeekCompleteListenerWrapper extends ListenerBase<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private static int flowState;
    private static int flowSeed = 1;
    private static char key1 = '\u20b2';
    private static char key0 = '\u1173';
    private static char key3 = '\u00ae';
    private static char key2 = '\u1f8e';
    private SeekCompleteCallback callback;

    public interface SeekCompleteCallback {
        void handleSeekComplete(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer);
    }

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekCompleteCallback seekCompleteCallback) {
        super(onSeekCompleteListener);
        this.callback = seekCompleteCallback;
    }

    // Decodes an obfuscated string with a 16-round block cipher.
    private static String decrypt(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (ScratchBinding.lock) {
            char[] cArr = new char[charArray.length];
            ScratchBinding.index = 0;
            char[] cArr2 = new char[2];
            while (ScratchBinding.index < charArray.length) {
                cArr2[0] = charArray[ScratchBinding.index];
                cArr2[1] = charArray[ScratchBinding.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] = (char) (cArr2[1] - (((cArr2[0] + i2) ^ ((cArr2[0] << 4) + key2)) ^ ((cArr2[0] >>> 5) + key3)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + key0) ^ (cArr2[1] + i2)) ^ ((cArr2[1] >>> 5) + key1)));
                    i2 -= 40503;
                }
                int i4 = ScratchBinding.index;
                cArr[i4] = cArr2[0];
                cArr[i4 + 1] = cArr2[1];
                ScratchBinding.index += 2;
            }
            return new String(cArr, 0, i);
        }
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // The static counters advance by fixed steps modulo 128 and are shared by all instances
        // without locking. Their parity picks the branch.
        int i = flowState + 73;
        flowSeed = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.callback.handleSeekComplete(this, mediaPlayer);
                throw null;
            }
            this.callback.handleSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            // resolveSize(0, 0) is 0 and the default scroll delay shifted right by 16 is 0, so the
            // two lengths are 31 and 35.
            ErrorReporter.report(decrypt("", 31 - View.resolveSize(0, 0)).intern(), decrypt("", 35 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), th, false);
        }
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
            flowState = (flowSeed + 113) % 128;
        }
    }
}
