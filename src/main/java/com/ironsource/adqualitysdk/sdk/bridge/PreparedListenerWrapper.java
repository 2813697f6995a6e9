/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepared event is passed to a
 * PreparedCallback first. Any Throwable it raises is reported through ErrorReporter.report with
 * two strings cut from the cipherText table. Afterwards the event is forwarded to whatever
 * getListener() returns, if that is non-null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ListenerBase<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] cipherText = {};
    private static long mask = 2526380516448092725L;
    private PreparedCallback callback;

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedCallback preparedCallback) {
        super(onPreparedListener);
        this.callback = preparedCallback;
    }

    // Decodes a slice of the obfuscated character table.
    private static String decrypt(char c, int i, int i2) {
        synchronized (CharDecryptState.lock) {
            char[] cArr = new char[i];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < i) {
                cArr[CharDecryptState.index] = (char) ((CharDecryptState.index * mask) ^ cipherText[i2 + CharDecryptState.index] ^ c);
                CharDecryptState.index++;
            }
            return new String(cArr);
        }
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.callback.handlePrepared(this, mediaPlayer);
            flowState = (flowSeed + 87) % 128;
        } catch (Throwable th) {
            // The first slice has length 27 at offset 0, because lastIndexOf on an empty string is
            // -1 and getOffsetBefore("", 0) is 0.
            String intern = decrypt((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2283), 28 + TextUtils.lastIndexOf("", '0'), TextUtils.getOffsetBefore("", 0)).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) (43283 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int i = 31 - Drawable.resolveOpacity(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // complexToFloat(0) is zero, so c is 43283, and resolveOpacity(0, 0) is 0, so the
            // length is 31. The scroll friction is positive, so the offset is 27 and this slice
            // starts right after the first.
            ErrorReporter.report(intern, decrypt(c, i, 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), th, false);
        }
        if (getListener() == null) {
            return;
        }
        getListener().onPrepared(mediaPlayer);
        flowSeed = (flowState + 115) % 128;
    }
}
