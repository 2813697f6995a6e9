/*
 * Loads and shows one rewarded ad at a time from the network slug named in preferences, and shows
 * interstitials on demand. load(network) records the slug, starts that network's SDK once, and
 * registers listeners that send three events back here. A load goes to loadedAd, which sets loaded
 * and shows any pending ad. A reward goes to grantReward. A close goes to closed, which reports a
 * close that earned nothing and at once loads the next ad from active_ad. showAd uses up the
 * loaded flag, and each load overwrites the slug and that network's ad handle.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleAds;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ads.DispatchAdapter;
import app.callback.UnityAdsInitListener;
import app.callback.VungleInitListener;
import app.messaging.AdCloseListener;

/**
 * The app's rewarded and interstitial ads. The network is the one the launch config names
 * ("active_ad"; "fallback_ad" when that one has nothing), with its units stored under its slug
 * ("&lt;slug&gt;_appId", "&lt;slug&gt;_rewardId"). Interstitials and banners use the app-wide units
 * ("inter"/"inter_id", "banner"/"banner_id"). A reward goes to {@link #listener}; an ad closed
 * before its reward goes to {@link #closeListener}.
 */
public final class AdManager {

    /** Hears that the user earned the reward of the ad just shown. */
    public interface RewardListener {
        void handleTick();
    }

    /** Hears that an ad was closed without earning its reward. */
    public interface CloseListener {
        void handleAdClose();
    }

    /**
     * Used to start the SDKs and to build the ads. Interstitials and shows use the Activity passed
     * in instead.
     */
    private final Context context;
    /**
     * True from a load callback for the current slug until the next showAd or load. showAd does
     * nothing while it is false.
     */
    public boolean loaded;
    public RewardListener listener;
    /**
     * Used once per ad: closed() clears it before calling it, so a caller must set it again for
     * each ad it wants to hear about.
     */
    public CloseListener closeListener;

    /**
     * Networks whose SDK start has already run. Set.add returning false is what makes start() run
     * only once per network for each AdManager.
     */
    private final Set<String> started = new HashSet<>();
    /**
     * Network of the latest load call. A slug none of the cases match takes the default branches,
     * which use the Google Mobile Ads SDK.
     */
    private String slug = "";
    /**
     * Reset by showAd and set by grantReward, so that closed() can tell a rewarded close from an
     * early one.
     */
    private boolean rewarded;
    /**
     * Activity in which to show as soon as the fallback load finishes. Only showFallback sets it,
     * and loadedAd clears it.
     */
    private Activity pendingShow;
    /**
     * One handle per network. Each load of a network replaces its handle, and showAd uses the one
     * that matches the slug.
     */
    private RewardedAd admobAd;
    private MaxRewardedAd maxAd;
    private com.vungle.ads.RewardedAd vungleAd;
    private InMobiInterstitial inmobiAd;

    public AdManager(Context context) {
        this.context = context;
    }

    /** Loads a rewarded ad of the configured network. */
    public void load() {
        load(App.preferences.getString("active_ad"));
    }

    /** Shows the loaded rewarded ad. */
    public void showAd(Activity activity) {
        // Nothing is shown until the current slug has reported a load.
        if (!loaded) {
            return;
        }
        // Cleared before showing so the same ad cannot be shown twice. closed() then loads a
        // replacement.
        loaded = false;
        rewarded = false;
        // Only the unity branch reads the unit here. The other networks took their unit when their
        // ad object was built at load.
        String unit = App.preferences.getString(slug + "_rewardId");
        switch (slug) {
            case "applovin":
                maxAd.showAd(activity);
                break;
            case "unity":
                UnityAds.show(activity, unit, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Only a completed view earns the reward. A skipped or failed show still
                        // runs closed(), which reports the early close and reloads.
                        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            grantReward();
                        }
                        closed();
                    }
                });
                break;
            case "vungle":
                vungleAd.play();
                break;
            case "inmobi":
                inmobiAd.show();
                break;
            default:
                // The dismissal of this ad reaches closed() through the FullScreenContentCallback
                // attached at load. The listener passed here is given this manager and 0.
                admobAd.show(activity, new AdCloseListener(this, 0));
        }
    }

    /** Loads and shows a rewarded ad of the second network the config names. */
    public void showFallback(Activity activity) {
        // Stored before loading so that loadedAd for the fallback slug shows the ad at once. The
        // load also overwrites the slug, so a late load callback from the earlier network is
        // dropped.
        pendingShow = activity;
        load(App.preferences.getString("fallback_ad"));
    }

    /** Shows an interstitial when the config turns them on. */
    public void showInterstitial(final Activity activity) {
        // Interstitials run only when the "inter" preference equals the string "1".
        if (!"1".equals(App.preferences.getString("inter"))) {
            return;
        }
        // Interstitials always come from the Google SDK, so it is started even when the rewarded
        // network is another one.
        start("admob");
        // A new interstitial is loaded on each call and shown as soon as it loads. Only onAdLoaded
        // is overridden, so a failed load shows nothing.
        InterstitialAd.load(activity, App.preferences.getString("inter_id"), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity);
            }
        });
    }

    /** The user earned the reward of the ad being shown. */
    public void grantReward() {
        // Set before notifying, so a close that arrives afterwards is not reported as an early
        // close.
        rewarded = true;
        if (listener != null) {
            listener.handleTick();
        }
    }

    /**
     * Asks whether the user wants to watch an ad: watching goes to callback.onAdReady, closing the
     * question to callback.onClose.
     */
    public void showAdDialog(Activity activity, final AdCallback callback) {
        // The dialog cannot be cancelled, so back or a tap outside does not dismiss it. The answer
        // comes only from one of the two buttons.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.watch_ad_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> callback.onAdReady())
                .setNegativeButton(R.string.close, (dialog, which) -> callback.onClose())
                .show();
    }

    private void closed() {
        // Copied to a local and cleared before the call, so a listener that sets a new
        // closeListener inside handleAdClose keeps it.
        CloseListener close = closeListener;
        if (!rewarded && close != null) {
            closeListener = null;
            close.handleAdClose();
        }
        // Always reloads from active_ad, even after a fallback ad, so the next show goes back to
        // the primary network.
        load();
    }

    private void loadedAd(String network) {
        // Load callbacks from a network other than the current slug are dropped. For example,
        // after showFallback switches from unity to vungle, a late unity load cannot mark the
        // vungle ad as loaded.
        if (!network.equals(slug)) {
            return;
        }
        loaded = true;
        // Cleared before showAd so this fallback request shows only once.
        if (pendingShow != null) {
            Activity activity = pendingShow;
            pendingShow = null;
            showAd(activity);
        }
    }

    /** Starts the network's SDK once; the SDKs report to the app's init callbacks. */
    private void start(String network) {
        // add returns false for a network that has already started, so a second load of applovin
        // skips the SDK start.
        if (!started.add(network)) {
            return;
        }
        // The applovin and default branches do not read this id.
        String appId = App.preferences.getString(network + "_appId");
        switch (network) {
            case "applovin":
                AppLovinSdk.getInstance(context).initializeSdk();
                break;
            case "unity":
                UnityAds.initialize(context, appId, false, new UnityAdsInitListener());
                break;
            case "vungle":
                VungleAds.init(context, appId, new VungleInitListener());
                break;
            case "inmobi":
                InMobiSdk.init(context, appId, null, new DispatchAdapter(0));
                break;
            default:
                MobileAds.initialize(context);
        }
    }

    private void load(String network) {
        // The slug changes first, so loadedAd drops callbacks from any earlier load.
        slug = network;
        loaded = false;
        start(network);
        String unit = App.preferences.getString(network + "_rewardId");
        switch (network) {
            case "applovin":
                // This ad's events come back through the listener below: load, reward, and hide,
                // which calls closed().
                maxAd = MaxRewardedAd.getInstance(unit);
                maxAd.setListener(new MaxRewardedAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        loadedAd(network);
                    }

                    @Override
                    public void onUserRewarded(MaxAd ad, MaxReward reward) {
                        grantReward();
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        closed();
                    }
                });
                maxAd.loadAd();
                break;
            case "unity":
                // Only the end of loading is heard here. For unity, the reward and the close come
                // from the show listener in showAd.
                UnityAds.load(unit, placementId -> loadedAd(network));
                break;
            case "vungle":
                vungleAd = new com.vungle.ads.RewardedAd(context, unit, new AdConfig());
                vungleAd.setAdListener(new RewardedAdListener() {
                    @Override
                    public void onAdLoaded(BaseAd baseAd) {
                        loadedAd(network);
                    }

                    @Override
                    public void onAdRewarded(BaseAd baseAd) {
                        grantReward();
                    }

                    @Override
                    public void onAdEnd(BaseAd baseAd) {
                        closed();
                    }
                });
                vungleAd.load(null);
                break;
            case "inmobi":
                long placement;
                // The unit preference is read as a numeric placement, and a value that is not a
                // number becomes 0.
                try {
                    placement = Long.parseLong(unit);
                } catch (NumberFormatException e) {
                    placement = 0L;
                }
                inmobiAd = new InMobiInterstitial(context, placement, new InterstitialAdEventListener() {
                    @Override
                    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
                        loadedAd(network);
                    }

                    @Override
                    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
                        grantReward();
                    }

                    @Override
                    public void onAdDismissed(InMobiInterstitial ad) {
                        closed();
                    }
                });
                inmobiAd.load();
                break;
            default:
                // The ad object exists only once it has loaded. admobAd is set inside this
                // callback before loadedAd runs, so a pending show that calls showAd at once finds
                // it.
                RewardedAd.load(context, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        admobAd = ad;
                        // Attached before loadedAd, so a pending show already has its dismissal
                        // hook.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                closed();
                            }
                        });
                        loadedAd(network);
                    }
                });
        }
    }
}
