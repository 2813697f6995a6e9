/*
 * Stores string values encrypted in a named preferences store and decrypts them on read. The
 * constructor builds a PayloadCipher from a static secret, the package name, the device id and the
 * caller's key. Each accessor catches Throwable and turns failures into a default result instead
 * of throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * 加解密存储工具
 */
public final class SecureStorage {

    private Context appContext;
    private String key;
    private PrefsStore store;
    private PayloadCipher cipher;

    /**
     * Calling getAndroidId here may create and save an install id when the secure setting is null.
     */
    public SecureStorage(Context context, String storeName, String key) {
        this.appContext = context.getApplicationContext();
        this.key = key;
        store = new PrefsStore(this.appContext, storeName);
        cipher = new PayloadCipher(StorageConfig.cipherSecret, this.appContext.getPackageName(),
                DeviceIdentity.getAndroidId(this.appContext), this.key);
    }

    /**
     * Any thrown error reads as 0, which looks the same as a stored zero.
     */
    public final int getInt(String str) {
        try {
            return store.getInt(str);
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * There are three outcomes: a null or empty stored value comes back unchanged, a value that
     * fails to decrypt gives "", and any other error gives null.
     */
    public final String getString(String str) {
        try {
            String stored = store.getString(str);
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }
            try {
                return cipher.decrypt(stored);
            } catch (PayloadCipher.DecryptException e) {
                return "";
            }
        } catch (Throwable th) {
            return null;
        }
    }

    public final void remove(String str) {
        try {
            store.remove(str);
        } catch (Throwable th) {
        }
    }

    /**
     * Entries whose values are null, empty or fail to decrypt are left out, so the result can be
     * smaller than the stored map. Null is returned only when something else throws.
     */
    public final HashMap<String, String> getStringMap(String str, int i) {
        try {
            AbstractMap<String, String> stored = store.getStringMap(str, i);
            HashMap<String, String> hashMap = new HashMap<String, String>();
            for (String str2 : stored.keySet()) {
                String str3 = stored.get(str2);
                if (str3 != null && !TextUtils.isEmpty(str3)) {
                    try {
                        hashMap.put(str2, cipher.decrypt(str3));
                    } catch (PayloadCipher.DecryptException e) {
                    }
                }
            }
            return hashMap;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Encrypts before storing; if either step throws, the value is silently not saved.
     */
    public final void put(String str, String str2) {
        try {
            String encrypted = cipher.encrypt(str2);
            store.putString(str, encrypted);
        } catch (Throwable th) {
        }
    }

}
