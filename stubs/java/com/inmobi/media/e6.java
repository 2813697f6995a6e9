// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class e6 {
    public static void a(ConnectionResult result) {
    }
}
