// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls. An ad loads and
// shows at once and reports through the listener it was given.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;

public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Reports before load() returns, unlike the SDK, which fetches and calls back later.
        listener.onAdLoadSucceeded(this, new AdMetaInfo());
    }

    /** The rewarded video "plays" at once: rewards are unlocked, then the ad is dismissed. */
    public void show() {
        listener.onRewardsUnlocked(this, new HashMap<>());
        listener.onAdDismissed(this);
    }
}
