// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

public class M6 {
    public static boolean a(M6 m6, View view, int keyCode, KeyEvent event) {
        return false;
    }
}
