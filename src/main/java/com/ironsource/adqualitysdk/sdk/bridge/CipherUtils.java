/*
 * Helpers for the bridge code: a set union of two lists, password-based decryption of Base64 text,
 * background task launch, two clocks, and recovery of string constants through unscramble. decrypt
 * Base64-decodes the input and derives a key from the password and hex salt with SecretKeyFactory.
 * It streams the data through a Cipher, taking the algorithm, provider and charset names from
 * unscramble, and reports failures to ErrorReporter instead of throwing them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class CipherUtils {
    /**
     * StringDecoder.decode and the XOR mask in unscramble both use this value, so changing it
     * changes every string unscramble returns.
     */
    private static long seed = 4738339310937952434L;
    /**
     * Merging through a HashSet collapses duplicates, and the result follows hash order, not input
     * order: [a, b, a] and [b, c] give a, b and c in some order. A null second list is skipped.
     */
    public static List union(final List list, final List collection) {
        final Set set = new HashSet<>(list);
        if (collection != null) {
            set.addAll(collection);
        }
        final ArrayList list2 = new ArrayList<>(set);
        return list2;
    }
    
    public static String decrypt(final String encoded, final String password, final String ivHex, final String saltHex) {
        final StringBuilder sb = new StringBuilder();
        try {
            final byte[] decode = Base64.decode(encoded.getBytes(), 0);
            // The first 16 decoded bytes are dropped before decryption. Input that decodes to
            // fewer than 16 bytes makes copyOfRange throw, which lands in the outer catch.
            final byte[] array = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream inputStream = null;
            try {
                final byte[] iv = hexToBytes(ivHex);
                final byte[] salt = hexToBytes(saltHex);
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final Cipher instance = Cipher.getInstance(unscramble("",
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern());
                // The key uses one iteration and a 256-bit length. Init mode 2 is
                // Cipher.DECRYPT_MODE, and the IV spec reads only the first getBlockSize() bytes
                // of the IV.
                final PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                instance.init(2,
                        SecretKeyFactory.getInstance(unscramble("", ViewConfiguration.getJumpTapTimeout() >> 16).intern(),
                                unscramble("", KeyEvent.getDeadChar(0, 0)).intern())
                                .generateSecret(spec), new IvParameterSpec(iv, 0, instance.getBlockSize()));
                inputStream = new CipherInputStream(new ByteArrayInputStream(array), instance);
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                unscramble("", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
                final byte[] buffer = new byte[8192];
                for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                    sb.append(new String(buffer, 0, read,
                            unscramble("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()));
                }
            }
            catch (Throwable t) {
                // Hex, cipher and read errors end here. The finally block then closes the stream,
                // and the text read so far is returned.
                ErrorReporter.report(unscramble("", Color.blue(0)).intern(),
                        unscramble("", View.getDefaultSize(0, 0)).intern(), t, false);
            }
            finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (Throwable ignored) {
                    }
                }
            }
        }
        catch (Throwable t) {
            final String tag = unscramble("", TextUtils.indexOf("", "", 0)).intern();
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(tag,
                    unscramble("", -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), t, false);
        }
        return sb.toString();
    }
    
    /**
     * Each call builds a new single-thread executor, so every task gets its own thread.
     */
    public static void executeAsync(final BaseTask task) {
        try {
            Executors.newSingleThreadExecutor().execute(task);
        }
        catch (Throwable t) {
            ErrorReporter.report(unscramble("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern(),
                    unscramble("", TextUtils.getTrimmedLength("")).intern(), t, false);
        }
    }
    
    /**
     * Wall-clock time can jump when the device clock is changed. elapsedRealtime counts from boot
     * and suits measuring intervals.
     */
    public static long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }
    
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
    
    /**
     * Each pair of hex digits becomes one byte, high digit first: "0a1F" gives {0x0A, 0x1F}. An
     * odd length makes charAt(i + 1) throw.
     */
    private static byte[] hexToBytes(final String s) {
        final byte[] array = new byte[s.length() / 2];
        for (int i = 0; i < s.length(); i += 2) {
            array[i / 2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return array;
    }


    // Decodes an obfuscated string constant.
    private static String unscramble(final String s, final int n) {
        final char[] array = s != null ? s.toCharArray() : null;
        synchronized (DecodeHelper.lock) {
            final char[] decodeChars = StringDecoder.decode(seed, array, n);
            // The loop index lives in shared static DecodeHelper fields, which is why the lock is
            // held. Each char from position 4 on is XORed with one of the first four chars and
            // with (position - 4) times seed. Those four leading chars are left out of the result.
            for (DecodeHelper.position = 4; DecodeHelper.position < decodeChars.length; ++DecodeHelper.position) {
                final char[] array2 = decodeChars;
                final int position = DecodeHelper.position;
                DecodeHelper.previous = position - 4;
                array2[position] = (char)(decodeChars[position] ^ decodeChars[position % 4] ^ DecodeHelper.previous * seed);
            }
            return new String(decodeChars, 4, decodeChars.length - 4);
        }
    }
}
