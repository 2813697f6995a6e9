// Stand-in for Google Mobile Ads internals (not rebuilt): zzauf = the listener that receives the app's
// APK checksums; only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzauf implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        // The stand-in SDK keeps no signals, so the checksums are not used.
    }
}
