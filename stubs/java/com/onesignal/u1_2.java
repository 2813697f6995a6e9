// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// u1_2 = OneSignalPrefs: a = the SDK's preferences file name, e = getString(file, key, default).
package com.onesignal;

import android.content.Context;

public class u1_2 {
    public static final String a = "OneSignal";

    public static String e(String prefsName, String key, String defValue) {
        if (OneSignal.appContext == null) {
            return defValue;
        }
        return OneSignal.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
