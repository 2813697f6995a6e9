// Stand-in for Firebase's HeartBeatInfoStorage (not rebuilt): only the members this project calls.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class NamedStorage {
    public final SharedPreferences preferences;

    public NamedStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeatStorage" + name, Context.MODE_PRIVATE);
    }
}
