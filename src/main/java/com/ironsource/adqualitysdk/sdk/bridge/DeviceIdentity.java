/*
 * Resolves a device identifier: getAndroidId reads a secure system setting whose name comes from
 * decryptString and, when that is null, falls back to getInstallId, which keeps a random UUID in
 * shared preferences. decryptString guards the static CipherState2 fields with a shared lock so
 * concurrent lookups do not interleave. Every method except decryptString rewrites the static
 * counters modulo 128, and getAndroidId uses their parity to pick one of two lookup branches that
 * differ only in how the head mask is computed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

/**
 * 设备ID获取
 */
public final class DeviceIdentity {

    private static char keyChar;
    private static int stateStep;
    private static int stateIndex = 1;
    private static int keyOffset;
    private static long cipherKey = 2207195945162167812L;

    /**
     * Reads the id stored under a decrypted key in a decrypted preferences file. When the id is
     * null or empty, it writes a fresh random UUID with commit, so the write finishes before the
     * id is returned.
     */
    private static String getInstallId(Context context) {
        stateStep = (stateIndex + 11) % 128;
        SharedPreferences sharedPreferences = context.getSharedPreferences(decryptString("", ExpandableListView.getPackedPositionChild(0L) - 1313243607, (char)TextUtils.getOffsetBefore("", 0), "", "").intern(), 0);
        String installId = sharedPreferences.getString(decryptString("", ViewConfiguration.getScrollBarSize() >> 8, (char)((ViewConfiguration.getTapTimeout() >> 16) + 2763), "", "").intern(), null);
        if (TextUtils.isEmpty(installId)) {
            stateStep = (stateIndex + 13) % 128;
            installId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(decryptString("", ViewConfiguration.getDoubleTapTimeout() >> 16, (char)(Color.green(0) + 2763), "", "").intern(), installId).commit();
            stateIndex = (stateStep + 51) % 128;
        }
        return installId;
    }

    /**
     * Forwards both strings unchanged to ApiResponse.logDebug.
     */
    public static void report(String str, String str2) {
        stateIndex = (stateStep + 69) % 128;
        ApiResponse.logDebug(str, str2);
        stateIndex = (stateStep + 87) % 128;
    }

    /**
     * Returns the secure setting when it is non-null. Otherwise it logs through recordValue and
     * returns the install id, so callers get a non-null string either way.
     */
    public static String getAndroidId(Context context) {
        int step = stateIndex + 47;
        stateStep = step % 128;
        // The parity of stateIndex + 47 picks the branch. For example, the initial stateIndex of 1
        // gives 48, which is even, so the else branch runs.
        if (step % 2 != 0) {
            String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decryptString("", TextUtils.getTrimmedLength(""), (char)(ViewConfiguration.getScrollDefaultDelay() << 120), "", "").intern());
            if (string != null) {
                stateIndex = (stateStep + 93) % 128;
                return string;
            }
        } else {
            String string2 = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decryptString("", TextUtils.getTrimmedLength(""), (char)(ViewConfiguration.getScrollDefaultDelay() >> 16), "", "").intern());
            if (string2 != null) {
                stateIndex = (stateStep + 93) % 128;
                return string2;
            }
        }
        // Reached only when the setting read in the chosen branch is null.
        recordValue(decryptString("", -61653453 - ExpandableListView.getPackedPositionGroup(0L), (char)((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) - 1), "", "").intern(), decryptString("", KeyEvent.getMaxKeyCode() >> 16, (char)TextUtils.indexOf("", "", 0, 0), "", "").intern());
        String installId = getInstallId(context);
        stateStep = (stateIndex + 117) % 128;
        stateIndex = (stateStep + 93) % 128;
        return installId;
    }

    /**
     * Forwards to ApiResponse.logDebug3; getAndroidId calls it just before falling back to the
     * install id.
     */
    private static void recordValue(String str, String str2) {
        stateIndex = (stateStep + 123) % 128;
        ApiResponse.logDebug3(str, str2);
        stateStep = (stateIndex + 125) % 128;
    }

    /**
     * Each output char is the input char XORed with a running keystream char and with the low 16
     * bits of cipherKey, keyOffset and keyChar. The keystream comes from four-slot key and state
     * buffers: key slot pos % 4 is mixed with state slot (pos + 2) % 4, then slot (pos + 3) % 4 of
     * both buffers is overwritten.
     */
    private static String decryptString(String cipherInput, int shift, char headMask, String ivPart, String keyPart) {
        char[] ivChars = ivPart != null ? ivPart.toCharArray() : null;
        char[] keyChars = keyPart != null ? keyPart.toCharArray() : null;
        char[] ciphertext = cipherInput != null ? cipherInput.toCharArray() : null;
        // The lock serializes use of CipherState2.position and lastChar, which are static and
        // rewritten for every character.
        synchronized (CipherState2.sharedLock) {
            char[] xorKey = keyChars.clone();
            char[] stateBuf = ivChars.clone();
            // The work is done on clones, so the caller's arrays stay unchanged. headMask alters
            // the first key slot and shift offsets the third state slot before the first step.
            xorKey[0] = (char)(xorKey[0] ^ headMask);
            stateBuf[2] = (char)(stateBuf[2] + shift);
            int n = ciphertext.length;
            char[] result = new char[n];
            CipherState2.position = 0;
            while (CipherState2.position < n) {
                int pos = CipherState2.position;
                // For pos 5: the key slot is 1, the feed comes from state slot 3, and slot 0 of
                // both buffers is updated.
                int mixIndex = (pos + 2) % 4;
                int updateIndex = (pos + 3) % 4;
                int prod1 = xorKey[pos % 4] * 0x7fce;
                char feed = stateBuf[mixIndex];
                char mixed1 = (char)((prod1 + feed) % 65535);
                CipherState2.lastChar = mixed1;
                // The state slot receives the quotient by 65535 of the old key slot's product, and
                // the key slot takes this step's mixed value, so each step feeds the next.
                stateBuf[updateIndex] = (char)((xorKey[updateIndex] * 0x7fce + feed) / 65535);
                xorKey[updateIndex] = mixed1;
                result[pos] = (char)(mixed1 ^ ciphertext[pos] ^ cipherKey ^ keyOffset ^ keyChar);
                CipherState2.position = pos + 1;
            }
            return new String(result);
        }
    }

}
