// Stand-in for the Tencent GDT (Youlianghui) SDK (not rebuilt): only the members this project calls.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public int getRewardAdType() { return 0; }
    public java.util.Map<String, String> getExts() { return new java.util.HashMap<>(); }
    public static class ADListenerAdapter { }
}
