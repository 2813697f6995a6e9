// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
