// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls.
package com.google.android.gms.ads.internal;

public class zzv {
    public static com.google.android.gms.common.util.Clock zzD() { return com.google.android.gms.common.util.DefaultClock.getInstance(); }
}
