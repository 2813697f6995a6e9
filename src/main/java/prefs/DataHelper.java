/*
 * Keeps the context given at creation, reachable through the static instance field.
 */
package prefs;

import android.content.Context;

/**
 * Process-wide holder of the application context, created once by App.
 */
public final class DataHelper {

    /**
     * Null until it is assigned; nothing here sets it.
     */
    public static DataHelper instance;

    public final Context context;

    public DataHelper(Context context) {
        this.context = context;
    }
}
