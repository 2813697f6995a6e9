/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event goes first to an InfoCallback and
 * then to whatever getListener() returns. A Throwable from the callback is caught and passed to
 * ErrorReporter.report with two decoded strings, so the chained listener still runs and its
 * boolean becomes the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

public final class InfoListenerWrapper extends ListenerBase<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static long mask = -7939725771962005584L;
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Sees every info event before the chained listener; its own boolean result is ignored.
     */
    private InfoCallback callback;

    public interface InfoCallback {
        boolean handleInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        this.callback = infoCallback;
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    private static String decrypt(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (XorCipher.lock) {
            XorCipher.key = i;
            char[] cArr = new char[charArray.length];
            XorCipher.index = 0;
            while (XorCipher.index < charArray.length) {
                cArr[XorCipher.index] = (char) (charArray[XorCipher.index] ^ XorCipher.key * XorCipher.index ^ mask);
                XorCipher.index++;
            }
            return new String(cArr);
        }
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = flowSeed + 55;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        try {
            if (i4 != 0) {
                this.callback.handleInfo(this, mediaPlayer, i, i2);
                throw null;
            }
            this.callback.handleInfo(this, mediaPlayer, i, i2);
            flowSeed = (flowState + 45) % 128;
        } catch (Throwable th) {
            // A key-repeat timeout below 65536 shifts to 0, so the first key is 33911.
            // getMirror('0') returns 48, so the second key is 29851.
            ErrorReporter.report(decrypt("", 33911 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), decrypt("", AndroidCharacter.getMirror('0') + 29803).intern(), th, false);
        }
        if (getListener() == null) {
            return false;
        }
        return getListener().onInfo(mediaPlayer, i, i2);
    }
}
