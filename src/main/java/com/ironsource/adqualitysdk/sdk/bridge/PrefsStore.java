/*
 * Wraps one private SharedPreferences file. Reads return 0 or null for an absent key. Writes and
 * removals use apply, so memory updates at once, disk is written in the background, and no failure
 * is reported.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * One named SharedPreferences file holding the SDK's (already encrypted) values.
 */
public final class PrefsStore {
    private final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** The string entries whose key starts with the prefix; a positive limit caps how many. */
    public AbstractMap<String, String> getStringMap(String prefix, int limit) {
        HashMap<String, String> entries = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // The cap is checked before the prefix test, so a limit of 2 stops after two matching
            // entries; zero or less means no cap. getAll has no set order, so which entries a cap
            // keeps is arbitrary.
            if (limit > 0 && entries.size() >= limit) {
                break;
            }
            // Non-string values under a matching key are left out.
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                entries.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return entries;
    }
}
