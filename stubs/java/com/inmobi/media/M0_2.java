// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class M0_2 {
    public static void a(M0_2 m0, ApplicationExitInfo info) {
    }
}
