/*
 * Resolves a class by reflection and calls methods on it. invokeStaticWithContext gets an object
 * from a static method of that class that takes a Context, and registerReceiver and
 * unregisterReceiver call methods on such an object with a BroadcastReceiver and, for
 * registration, an IntentFilter. Every class and method name is produced by decodeString at call
 * time. IllegalAccessException and InvocationTargetException are caught, giving null or a silent
 * return.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class BroadcastReceiverRegistrar {
    /**
     * stateIndex and stateCounter are static and shared by every method here; each update stores a
     * sum modulo 128, so both stay in 0..127, and some methods choose a branch by the parity of
     * such a sum.
     */
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * Key XORed into every decoded char; changing it changes every class and method name this
     * class resolves.
     */
    private static long decodeKey = 5647059625247885565L;

    // Decodes an obfuscated string literal with a position-dependent XOR against decodeKey.
    private static String decodeString(String str, int i) {
        char[] charArray = str == null ? (char[]) null : str.toCharArray();
        // XorCipher.multiplier and XorCipher.index are static fields used as loop state, so the
        // shared lock keeps two threads decoding at once from overwriting each other's position or
        // multiplier.
        synchronized (XorCipher.lock) {
            XorCipher.multiplier = i;
            char[] cArr = new char[charArray.length];
            XorCipher.index = 0;
            while (XorCipher.index < charArray.length) {
                // Each output char is the input char XOR (seed times position) XOR the key, cut to
                // 16 bits by the cast; at position 0 the seed term is 0, so only the key changes
                // that char.
                cArr[XorCipher.index] = (char) (charArray[XorCipher.index] ^ (XorCipher.multiplier * XorCipher.index) ^ decodeKey);
                XorCipher.index++;
            }
            return new String(cArr);
        }
    }

    public static Class getReceiverClass() {
        int i = stateIndex + 41;
        stateCounter = i % 128;
        // The seed depends on the parity of stateIndex + 41; in the odd case any scroll delay
        // below 65536 shifts to 0, giving seed 62921.
        return ReflectionUtils.forName(decodeString("",
                i % 2 == 0 ? 62921 % (ViewConfiguration.getScrollDefaultDelay() >>> 74)
                : 62921 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), false);
    }

    // Reflectively calls a static factory on the receiver class with the context; null on failure.
    public static Object invokeStaticWithContext(Context context) {
        stateIndex = (stateCounter + 97) % 128;
        Object obj;
        try {
            // getPackedPositionType(0L) is the group type 0, so the method-name seed is 4583;
            // invoking with a null target means the resolved method must be static.
            obj = ReflectionUtils.resolveMethod(getReceiverClass(),
                    decodeString("", ExpandableListView.getPackedPositionType(0L) + 4583).intern(),
                    Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Callers get null on reflection failure and must check it before passing the result
            // to registerReceiver or unregisterReceiver.
            return null;
        }
        stateCounter = (stateIndex + 53) % 128;
        return obj;
    }

    /**
     * Calls the resolved method on obj with the receiver and filter; the seed is 57637 because the
     * packed type of 0L is 0, and a failure returns quietly, so callers cannot tell whether
     * registration happened.
     */
    public static void registerReceiver(Object obj, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        stateCounter = (stateIndex + 25) % 128;
        try {
            ReflectionUtils.resolveMethod(obj,
                    decodeString("", 57637 - ExpandableListView.getPackedPositionType(0L)).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(obj, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        stateIndex = (stateCounter + 7) % 128;
    }

    public static void unregisterReceiver(Object obj, BroadcastReceiver broadcastReceiver) {
        int i = stateIndex + 125;
        stateCounter = i % 128;
        int parity = i % 2;
        try {
            if (parity == 0) {
                String intern = decodeString("", TextUtils.indexOf("", 'X', 0, 1) + 3996).intern();
                Object[] objArr = new Object[1];
                objArr[1] = broadcastReceiver;
                ReflectionUtils.resolveMethod(obj, intern, Arrays.asList(objArr)).invoke(obj, broadcastReceiver);
            } else {
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so the seed
                // here is 27143.
                ReflectionUtils.resolveMethod(obj,
                        decodeString("", 27142 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                        Arrays.asList(new Object[]{broadcastReceiver})).invoke(obj, broadcastReceiver);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int i2 = stateCounter + 51;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 28 / 0;
        }
    }
}
