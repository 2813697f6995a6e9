package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ShiftedNameProvider extends AbstractAdapter {
    // Control-flow counters that are updated on every call.
    private static int flowCounter = 1;
    private static int flowState = 0;

    public ShiftedNameProvider(String value) {
        super(value);
    }

    @Override
    public final boolean isActive() {
        flowState = ((flowCounter + 39) - 6) % 128;
        return true;
    }

    @Override
    public final Class findClass(String className) {
        flowState = ((flowCounter + 117) - 26) % 128;
        return null;
    }

    @Override
    public final String getName() {
        flowState = (flowCounter + 51) % 128;
        String name = decode("\u0006\uffff\ufffe\uffff\b\ufffb\ufffc", (KeyEvent.getMaxKeyCode() >> 16) + 3, 7 - View.MeasureSpec.makeMeasureSpec(0, 0), false, (android.os.Process.myTid() >> 22) + 99).intern();
        int next = flowState + 21;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
        Map<String, AbstractAdapter.FunctionHandler> entries = new HashMap<>();
        int next = flowCounter + 69;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entries;
    }

    private static int charShift = 29;

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decode(String encoded, int rotation, int length, boolean reverse, int shift) {
        int index;
        char[] charArray = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (DecodeBuffer.lock) {
            char[] decoded = new char[length];
            DecodeBuffer.index = 0;
            while (true) {
                index = DecodeBuffer.index;
                if (index >= length) {
                    break;
                }
                DecodeBuffer.value = charArray[index];
                decoded[DecodeBuffer.index] = (char) (DecodeBuffer.value + shift);
                int current = DecodeBuffer.index;
                decoded[current] = (char) (decoded[current] - charShift);
                DecodeBuffer.index = current + 1;
            }
            if (rotation > 0) {
                DecodeBuffer.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeBuffer.rotation, DecodeBuffer.rotation);
                System.arraycopy(copy, DecodeBuffer.rotation, decoded, 0, length - DecodeBuffer.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeBuffer.index = 0;
                while (true) {
                    index = DecodeBuffer.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[(length - index) - 1];
                    DecodeBuffer.index = index + 1;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

}
