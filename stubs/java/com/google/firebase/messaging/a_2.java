// Stand-in for firebase-messaging's Store and Store.Token under their shortened names (a_2, a_2.a_3;
// package-private in the served library, not rebuilt): only the members this project calls. It uses
// the library's own preferences file and token encoding, so the library reads what the app's code
// writes.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    private static a_2 store;

    public final SharedPreferences a;

    public a_2(Context context) {
        this.a = new Store(context).store;
    }

    /** The one store of the process (the library's getStore(Context)). */
    public static synchronized a_2 c(Context context) {
        if (store == null) {
            store = new a_2(context);
        }
        return store;
    }

    public static class a_3 {
        public final String a;

        public a_3(String token) {
            this.a = token;
        }

        /** The saved form of a token; null if it cannot be encoded. */
        public static String a(String token, String appVersion, long timestamp) {
            return Store.Token.encode(token, appVersion, timestamp);
        }
    }
}
