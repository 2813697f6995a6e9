// Stand-in for Google Mobile Ads (not rebuilt): only the members this project calls. An ad loads
// and shows at once and reports through the listener it was given.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The video "plays" at once: the reward is earned, then the ad is dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards at once with no video, unlike Google Mobile Ads, which rewards only after the
        // user watches the ad.
        listener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
