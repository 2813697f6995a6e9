/*
 * The AES key is the SHA-256 digest of the four strings joined in order, giving a 256-bit key.
 * Changing any one of them gives a different key, and values stored under the old inputs then fail
 * to decrypt. encrypt writes a fresh 16-byte IV followed by the ciphertext and encodes the result
 * through BytesEncoder. decrypt reads the same layout from Base64 and splits it back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts stored values with a key bound to the app, the device and the store: AES-CBC with a
 * random IV ahead of the data, as Base64 text.
 */
public final class PayloadCipher {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private final SecretKeySpec key;

    public PayloadCipher(String secret, String packageName, String androidId, String storeKey) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((secret + packageName + androidId + storeKey).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        // A new random IV on every call, so encrypting the same text twice gives different output.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + data.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(data, 0, out, iv.length, data.length);
        return BytesEncoder.encode(out);
    }

    public String decrypt(String text) throws DecryptException {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            // Bytes 0 to 15 are the IV and the rest is ciphertext; for example, a 48-byte input
            // leaves 32 bytes to decrypt.
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure, whether bad Base64, a wrong key or bad padding, becomes
            // DecryptException, so callers handle one type.
            throw new DecryptException(e);
        }
    }

    /** A stored value that does not decrypt with this key. */
    public static final class DecryptException extends Exception {
        DecryptException(Throwable cause) {
            super(cause);
        }
    }
}
