/*
 * Wraps a MediaPlayer completion listener so that a callback runs before the wrapped listener on
 * every completion. A Throwable from the callback is caught and passed to ErrorReporter, so the
 * wrapped listener is still notified afterwards; a null wrapped listener is simply skipped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompletionWrapper extends ListenerBase<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int opIndex = 1;
    private static int opNext;
    private static char[] keyChars = {};
    private static long keyMask = 2117029142759609966L;
    /**
     * A null callback throws inside the try, so it is reported as an error instead of stopping the
     * forwarding.
     */
    private CompletionCallback callback;

    public CompletionWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback onCompletionCallback) {
        super(onCompletionListener);
        this.callback = onCompletionCallback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        opNext = (opIndex + 5) % 128;
        try {
            this.callback.onMediaCompleted(this, mediaPlayer);
            opNext = (opIndex + 1) % 128;
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(decodeString((char) (37466 - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 29, complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)).intern(), decodeString((char) ExpandableListView.getPackedPositionGroup(0), View.MeasureSpec.getMode(0) + 33, TextUtils.lastIndexOf("", '0', 0, 0) + 30).intern(), th, false);
        }
        if (getListener() != null) {
            getListener().onCompletion(mediaPlayer);
        }
    }

    public interface CompletionCallback {
        void onMediaCompleted(CompletionWrapper completionWrapper, MediaPlayer mediaPlayer);
    }

    /**
     * Each output char is keyChars[i2 + k] XOR (k * keyMask) XOR c, cut to 16 bits, so keyChars
     * needs at least i2 + i entries; the static position is guarded by the lock.
     */
    private static String decodeString(char c, int i, int i2) {
        Object obj = CharDecryptState.lock;
        synchronized (obj) {
            char[] cArr = new char[i];
            CharDecryptState.position = 0;
            while (true) {
                int i3 = CharDecryptState.position;
                if (i3 >= i) {
                    break;
                }
                cArr[i3] = (char) (keyChars[i2 + i3] ^ (((long) i3) * keyMask) ^ c);
                CharDecryptState.position = i3 + 1;
            }
            return new String(cArr);
        }
    }
}
