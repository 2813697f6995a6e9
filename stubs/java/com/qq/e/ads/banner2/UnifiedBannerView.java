// Stand-in for the Tencent GDT (Youlianghui) SDK (not rebuilt): only the members this project calls.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
