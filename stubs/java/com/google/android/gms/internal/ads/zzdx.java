// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzdx {
    public static void zzf(String tag, String message) {
    }
}
