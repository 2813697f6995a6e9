/*
 * Wraps one private SharedPreferences file, named NAME, with a single shared editor. Values are
 * read as strings and parsed on demand: getInt returns 0 for anything that is not a number.
 * saveUser writes the whole signed-in account in one apply, and the other getters read single keys
 * from it.
 */
package prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * The app's one preferences file. Strings are the common currency: numbers the server sends as text
 * are stored as text and parsed where they are read.
 */
public final class AppPreferences {

    public static final String NAME = "com.app.clutch_coin_ap";

    public final SharedPreferences sharedPreferences;
    /**
     * One editor is shared by every write. Each put ends in apply, which updates memory at once
     * and writes the file in the background.
     */
    public final SharedPreferences.Editor editor;
    private final Context context;

    public AppPreferences(Context context) {
        // The application context is kept, so a preferences object never holds an activity.
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /** Empty when the key was never stored. */
    public String getString(String key) {
        // The empty-string default means a missing key and a stored "" read the same.
        return sharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /** Stored strings that do not hold a number count as 0. */
    public int getInt(String key) {
        // Example: " 42" reads as 42, while "" or "abc" reads as 0, so a missing key also gives 0.
        try {
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getUserId() {
        return getString("user_id");
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        // Read from the system on every call; it is not stored in this file.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "yes" for night mode, any other value for day mode, null when never chosen. */
    public String getDarkMode() {
        // A null default rather than "" lets callers tell "never chosen" apart from a stored
        // value.
        return sharedPreferences.getString("KEY_IS_NIGHT_MODE", null);
    }

    /** True when the config names a second ad network to show when the first has no ad. */
    public boolean isAvailable() {
        // Any non-empty value counts as true; the value itself is not checked.
        return !getString("fallback_ad").isEmpty();
    }

    /** Keeps the signed-in account; the stored login lets the next start sign in again. */
    public void saveUser(String username, String name, String email, String phone, String country,
                         String password, String referCode, String id, String token) {
        // All nine strings and login = true are staged on the shared editor and applied together,
        // stored as given, password included.
        editor.putString("username", username)
                .putString("name", name)
                .putString("email", email)
                .putString("phone", phone)
                .putString("country", country)
                .putString("password", password)
                .putString("referid", referCode)
                .putString("user_id", id)
                .putString("token", token)
                .putBoolean("login", true)
                .apply();
    }
}
