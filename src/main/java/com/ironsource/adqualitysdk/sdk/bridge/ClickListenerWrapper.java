/*
 * Wraps a View.OnClickListener so that each click goes first to a ClickHandler and then to the
 * wrapped listener, when one is held. A Throwable from the handler is passed to ErrorReporter and
 * does not stop the wrapped listener from receiving the click.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public final class ClickListenerWrapper extends ListenerBase<View.OnClickListener> implements View.OnClickListener {
    private static long key = -5485424951895346989L;
    private static int counter = 1;
    private static int flag;
    private ClickHandler handler;

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickHandler handler) {
        super(onClickListener);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        flag = (counter + 59) % 128;
        try {
            this.handler.handle(this, view);
        } catch (Throwable e) {
            ErrorReporter.report(decode("", TextUtils.indexOf("", "") + 19373).intern(), decode("", 53887 - View.getDefaultSize(0, 0)).intern(), e, false);
        }
        // A null wrapped listener is allowed; the click then ends after the handler.
        if (getListener() != null) {
            flag = (counter + 121) % 128;
            getListener().onClick(view);
        }
    }

    // XOR-decodes a string with a position-dependent key.
    private static String decode(String text, int seed) {
        char[] charArray = text != null ? text.toCharArray() : null;
        // The lock guards XorCipher's static key value and index, which each decode call
        // overwrites.
        synchronized (XorCipher.lock) {
            XorCipher.keyValue = seed;
            char[] output = new char[charArray.length];
            XorCipher.index = 0;
            while (XorCipher.index < charArray.length) {
                // Multiplication binds before XOR, so each char is XORed with keyValue times its
                // position and with key, then cut to 16 bits; position 0 depends on key alone.
                output[XorCipher.index] = (char) (int) (charArray[XorCipher.index] ^ XorCipher.keyValue * XorCipher.index ^ key);
                XorCipher.index++;
            }
            return new String(output);
        }
    }

    public interface ClickHandler {
        void handle(ClickListenerWrapper clickListenerWrapper, View view);
    }
}
