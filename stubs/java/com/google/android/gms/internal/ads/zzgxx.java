// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzgxx {
    public static int zzD(int value) { return value; }
}
