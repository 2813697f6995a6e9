// Stand-in for the Tencent GDT (Youlianghui) SDK (not rebuilt): only the members this project calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    /**
     * Always null here; the SDK returns its ad manager.
     */
    public static IGDTAdManager getGDTAdManger() { return null; }
}
