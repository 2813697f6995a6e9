/*
 * Wraps a View.OnTouchListener so that each touch event is shown to a TouchCallback before
 * whatever getListener() returns receives it. The callback's boolean is ignored. A Throwable from
 * it is reported through ErrorReporter.report with two block-decoded strings, and the chained
 * listener still runs. When a chained listener exists, its answer decides whether the touch is
 * consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ListenerBase<View.OnTouchListener> implements View.OnTouchListener {
    private static int flowSeed = 1;
    private static int flowState;
    private static char key2 = '\uffeb';
    private static char key3 = '\ud3bb';
    private static char key1 = '\u0275';
    private static char key0 = '\ue042';
    private TouchCallback callback;

    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    public TouchListenerWrapper(View.OnTouchListener onTouchListener, TouchCallback touchCallback) {
        super(onTouchListener);
        this.callback = touchCallback;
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

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            this.callback.handleTouch(this, view, motionEvent);
            flowSeed = (flowState + 123) % 128;
        } catch (Throwable th) {
            // The first length is 24, because getOffsetBefore on an empty string at 0 is 0.
            String intern = decrypt("", 24 + TextUtils.getOffsetBefore("", 0)).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The second length is 28 while the thread CPU time is positive, or 27 when it is
            // still 0.
            ErrorReporter.report(intern, decrypt("", (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 27).intern(), th, false);
        }
        if (getListener() != null) {
            int i4 = flowState + 99;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                getListener().onTouch(view, motionEvent);
                throw null;
            }
            return getListener().onTouch(view, motionEvent);
        }
        int i = flowSeed + 45;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i3 = 65 / 0;
        }
        return false;
    }
}
