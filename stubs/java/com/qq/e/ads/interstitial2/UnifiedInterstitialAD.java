// Stand-in for the Tencent GDT (Youlianghui) SDK (not rebuilt): only the members this project calls.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public java.util.Map<String, Object> getExt() { return new java.util.HashMap<>(); }
}
