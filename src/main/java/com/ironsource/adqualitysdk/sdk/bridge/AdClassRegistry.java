/*
 * Exposes a set of ad library types and calls to a host script layer through the AbstractAdapter
 * contract. getFunctions returns a map from decoded, interned names to FunctionHandler objects.
 * Each handler casts its positional arguments and forwards them to a public static method, which
 * calls a private read or bind helper that touches the ad object. findClass resolves an identifier
 * to a Class by switching on its hash and then comparing it with a decoded name, and getSdkVersion
 * reports the library version. Names are built at run time by decodeGrid and decodeBlocks, and
 * most methods advance the shared static counters seedA and seedB modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry bridge for ad-related classes and their public API surface.
 */
public final class AdClassRegistry extends AbstractAdapter {
    /**
     * Shared counter that most methods here read and write. Each update takes the other counter
     * plus a constant and keeps the result in 0..127; for example, seedB 60 plus 79 gives 139 %
     * 128 = 11.
     */
    private static int seedA = 1;
    /**
     * Width of the square character grid in decodeGrid. A character value c sits at row c /
     * alphabetSize and column c % alphabetSize, so with a width of 6, value 14 lands at row 2,
     * column 2.
     */
    private static char alphabetSize = (char) 6;
    /**
     * Partner of seedA. It starts at 0, Java's default for a static int, and changes only through
     * the same modulo-128 updates.
     */
    private static int seedB;
    /**
     * This key and the three below are fixed inputs to each of the 16 rounds in decodeBlocks: keyC
     * and keyB mix into the second char of a block, and keyD and keyA mix into the first.
     */
    private static char keyA = (char) 25563;
    private static char keyB = (char) 3927;
    private static char keyC = (char) 59268;
    private static char keyD = (char) 15966;
    /**
     * Grid read by decodeGrid, indexed as row * alphabetSize + column, so it must be long enough
     * for every index those formulas produce from the input chars.
     */
    private static char[] alphabet = new char[0];

    /**
     * Hands the namespace straight to AbstractAdapter; this class keeps no per-instance state, so
     * everything below depends only on the static fields.
     */
    public AdClassRegistry(final String namespace) {
        super(namespace);
    }

    @Override
    public final Map<String, FunctionHandler> getFunctions() {
        // A fresh map is built on every call, so a caller can change the result without affecting
        // later calls; it gets 13 entries, one for each public static method below.
        Map<String, FunctionHandler> handlers = new HashMap<>();
        // Each key is decoded at run time from the length and shift computed here, then interned
        // so equal names share one String instance. The handler reads args.get(0) as AdInfo, so a
        // missing argument or a wrong type fails with the usual List or cast exception.
        handlers.put(decodeGrid((ViewConfiguration.getScrollBarSize() >> 8) + 11, (byte) (82 - TextUtils.getOffsetAfter("", 0)), "").intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getAdUnitId((AdInfo) args.get(0));
            }
        });
        // Keys built by decodeBlocks take a character count as their only varying input; here it
        // is the indexOf result plus 11.
        handlers.put(decodeBlocks("", TextUtils.indexOf("", '0', 0, 0) + 11).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getImpressionRawData((ImpressionData) args.get(0));
            }
        });
        // Listener setters take two arguments in the order (target, listener) and return null, so
        // the script side gets no value back.
        handlers.put(decodeBlocks("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                setVideoListener((VideoController) args.get(0), (VideoEventListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeBlocks("", View.MeasureSpec.makeMeasureSpec(0, 0) + 20).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getInterstitialInfo((InterstitialAd) args.get(0));
            }
        });
        handlers.put(decodeGrid(15 - View.getDefaultSize(0, 0), (byte) (111 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getRewardAmount((Reward) args.get(0));
            }
        });
        handlers.put(decodeGrid(13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (78 - Color.green(0)), "").intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getRewardType((Reward) args.get(0));
            }
        });
        handlers.put(decodeBlocks("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getRewardedInfo((RewardedAd) args.get(0));
            }
        });
        // The sign of the packed position (-1, 0 or 1) is added to 27 to form the decoded length,
        // so a packed value of 0 gives 27.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        handlers.put(decodeGrid((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27, (byte) (46 - KeyEvent.keyCodeFromString("")), "").intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                setRewardedListener((RewardedAd) args.get(0), (RewardedAdEventListener) args.get(1));
                return null;
            }
        });
        // gridLength is the lastIndexOf result plus 31. The shift below is 105 minus the sign of
        // PointF.length(0, 0); a length of 0.0 gives a sign term of 0, so the shift stays 105.
        int gridLength = TextUtils.lastIndexOf("", '0', 0, 0) + 31;
        float length = PointF.length(0.0F, 0.0F);
        handlers.put(decodeGrid(gridLength, (byte) (105 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "").intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdEventListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeBlocks("", (ViewConfiguration.getScrollBarSize() >> 8) + 15).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getMediaUrl((MediaFile) args.get(0));
            }
        });
        handlers.put(decodeBlocks("", 19 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getMediaFile((VideoAd) args.get(0));
            }
        });
        handlers.put(decodeGrid(14 - ExpandableListView.getPackedPositionType(0L), (byte) (53 - (ViewConfiguration.getTapTimeout() >> 16)), "").intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                return getVideoAdInfo((VideoAd) args.get(0));
            }
        });
        handlers.put(decodeBlocks("", 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new FunctionHandler() {
            @Override
            public Object call(final List<Object> args, final CallContext ctx) {
                setBannerListener((BannerAdView) args.get(0), (BannerAdEventListener) args.get(1));
                return null;
            }
        });
        // Before returning, seedA is set to seedB + 79 modulo 128, so each call to getFunctions
        // leaves the counters changed.
        seedA = (seedB + 79) % 128;
        return handlers;
    }

    /**
     * Get ad unit identifier.
     *
     * @param info ad info
     * @return ad unit ID
     */
    public static String getAdUnitId(final AdInfo info) {
        // Sets seedB to seedA + 63 modulo 128, then returns the ad unit id that readAdUnitId
        // fetches from the AdInfo. readAdUnitId moves the counters again, so the final seedA and
        // seedB depend on both steps.
        int i = seedA + 63;
        seedB = i % 128;
        if (i % 2 != 0) {
            readAdUnitId(info);
            throw null;
        }
        return readAdUnitId(info);
    }

    /**
     * Get raw impression data.
     *
     * @param impressionData impression data
     * @return raw data string
     */
    public static String getImpressionRawData(final ImpressionData impressionData) {
        // seedA is updated before the read and seedB after it, each from the other counter. The
        // returned string is whatever ImpressionData.getRawData gives, unchanged.
        seedA = (seedB + 99) % 128;
        String res = readRawData(impressionData);
        int b = seedA + 3;
        seedB = b % 128;
        if (b % 2 != 0) {
            int i = 38 / 0;
        }
        return res;
    }

    /**
     * Get reward amount.
     *
     * @param reward reward instance
     * @return reward amount
     */
    public static int getRewardAmount(final Reward reward) {
        // The parity of seedB + 99 is taken before readRewardAmount runs, so the later check uses
        // the counter value from entry, not the value readRewardAmount leaves behind.
        int i = seedB + 99;
        seedA = i % 128;
        int i2 = i % 2;
        int res = readRewardAmount(reward);
        if (i2 == 0) {
            int i3 = 25 / 0;
        }
        return res;
    }

    /**
     * Get media file.
     *
     * @param videoAd video ad
     * @return media file instance
     */
    public static MediaFile getMediaFile(final VideoAd videoAd) {
        // Reads the MediaFile through readMediaFile, then sets seedB to seedA + 19 modulo 128 on
        // the way out, replacing the seedB value readMediaFile just set.
        int i = seedA + 33;
        seedB = i % 128;
        int i2 = i % 2;
        MediaFile res = readMediaFile(videoAd);
        if (i2 != 0) {
            int i3 = 23 / 0;
        }
        seedB = (seedA + 19) % 128;
        return res;
    }

    /**
     * Set banner listener.
     *
     * @param bannerAdView     banner view
     * @param listener         listener
     */
    public static void setBannerListener(final BannerAdView bannerAdView, final BannerAdEventListener listener) {
        // The listener is attached by bindBannerListener before the second counter update, which
        // is taken from seedB + 113.
        int i = seedB + 53;
        seedA = i % 128;
        int i2 = i % 2;
        bindBannerListener(bannerAdView, listener);
        if (i2 == 0) {
            throw null;
        }
        int i3 = seedB + 113;
        seedA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get interstitial info.
     *
     * @param interstitialAd ad instance
     * @return ad info
     */
    public static AdInfo getInterstitialInfo(final InterstitialAd interstitialAd) {
        // Returns the AdInfo that readInterstitialInfo gets from InterstitialAd.getInfo; seedB is
        // first set to seedA + 41 modulo 128.
        int i = seedA + 41;
        seedB = i % 128;
        if (i % 2 != 0) {
            readInterstitialInfo(interstitialAd);
            throw null;
        }
        return readInterstitialInfo(interstitialAd);
    }

    /**
     * Get media url.
     *
     * @param mediaFile media file
     * @return url string
     */
    public static String getMediaUrl(final MediaFile mediaFile) {
        // Same shape as getInterstitialInfo: a counter update from seedA + 59, then the url string
        // from readMediaUrl, returned as is.
        int i = seedA + 59;
        seedB = i % 128;
        if (i % 2 != 0) {
            readMediaUrl(mediaFile);
            throw null;
        }
        return readMediaUrl(mediaFile);
    }

    /**
     * Set rewarded listener.
     *
     * @param rewardedAd ad instance
     * @param listener   listener
     */
    public static void setRewardedListener(final RewardedAd rewardedAd, final RewardedAdEventListener listener) {
        // Attaches the rewarded listener through bindRewardedListener. The parity of seedB + 31 is
        // taken before that call changes seedA again.
        int i = seedB + 31;
        seedA = i % 128;
        int i2 = i % 2;
        bindRewardedListener(rewardedAd, listener);
        if (i2 == 0) {
            int i3 = 53 / 0;
        }
    }

    /**
     * Set interstitial listener.
     *
     * @param interstitialAd ad instance
     * @param listener       listener
     */
    public static void setInterstitialListener(final InterstitialAd interstitialAd, final InterstitialAdEventListener listener) {
        // seedA is set before binding and seedB after it, from seedA + 109, so the second update
        // sees the seedA value that bindInterstitialListener leaves.
        seedA = (seedB + 39) % 128;
        bindInterstitialListener(interstitialAd, listener);
        int i = seedA + 109;
        seedB = i % 128;
        if (i % 2 != 0) {
            int i2 = 53 / 0;
        }
    }

    /**
     * Get video ad info.
     *
     * @param videoAd video ad
     * @return ad info string
     */
    public static String getVideoAdInfo(final VideoAd videoAd) {
        // Sets seedA from seedB + 31, then returns the string that readVideoAdInfo gets from
        // VideoAd.getInfo.
        int i = seedB + 31;
        seedA = i % 128;
        if (i % 2 == 0) {
            readVideoAdInfo(videoAd);
            throw null;
        }
        return readVideoAdInfo(videoAd);
    }

    /**
     * Get rewarded info.
     *
     * @param rewardedAd ad instance
     * @return ad info
     */
    public static AdInfo getRewardedInfo(final RewardedAd rewardedAd) {
        // Reads the rewarded ad's AdInfo, then sets seedB from seedA + 117, where seedA is the
        // value readRewardedInfo left.
        int i = seedA + 61;
        seedB = i % 128;
        int i2 = i % 2;
        AdInfo info = readRewardedInfo(rewardedAd);
        if (i2 != 0) {
            int i3 = 16 / 0;
        }
        seedB = (seedA + 117) % 128;
        return info;
    }

    /**
     * Set video listener.
     *
     * @param videoController video controller
     * @param listener        listener
     */
    public static void setVideoListener(final VideoController videoController, final VideoEventListener listener) {
        // Unlike the other public static methods, this one runs no parity test. seedA moves before
        // the bind and seedB after it, using whatever seedA value bindVideoListener leaves.
        seedA = (seedB + 3) % 128;
        bindVideoListener(videoController, listener);
        seedB = (seedA + 43) % 128;
    }

    /**
     * Get reward type.
     *
     * @param reward reward instance
     * @return reward type
     */
    public static String getRewardType(final Reward reward) {
        // Two counter updates bracket the read. readRewardType changes only seedB, so both updates
        // start from the seedA value on entry: seedA 20 gives seedB 53, then 67 inside
        // readRewardType, then 51.
        int i = seedA + 33;
        seedB = i % 128;
        if (i % 2 != 0) {
            readRewardType(reward);
            throw null;
        }
        String res = readRewardType(reward);
        int i2 = seedA + 31;
        seedB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return res;
    }

    @Override
    public final Class findClass(final String identifier) {
        // Resolution has two stages. A switch on the identifier's hash picks a candidate branch,
        // and inside it the identifier must equal the decoded name exactly or i stays -1. A second
        // switch then maps that index to a class. A null identifier fails at hashCode with a
        // NullPointerException.
        int start = seedA + 43;
        seedB = start % 128;
        if (start % 2 != 0) {
            identifier.hashCode();
            throw null;
        }
        String str = identifier;
        int i = -1;
        // Switching on the hash first means at most one name is decoded per call. A hash collision
        // with a different string still ends at default, because the equals check fails.
        switch (str.hashCode()) {
            case -1850459313:
                if (decodeGrid(TextUtils.lastIndexOf("", '0', 0) + 7, (byte) (120 - View.MeasureSpec.getMode(0)), "").intern().equals(str)) {
                    i = 14;
                    break;
                }
                break;
            // Some branches derive their decode length from a value's sign; here the sign of
            // elapsed CPU time (-1, 0 or 1) is added to 9.
            case -1836618638: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (decodeBlocks("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9).intern().equals(str)) {
                    i = 0;
                    break;
                }
                break;
            }
            case -1666698098:
                if (decodeBlocks("", 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern().equals(str)) {
                    i = 6;
                    break;
                }
                break;
            case -1401317165:
                if (decodeBlocks("", android.os.Process.getGidForName("") + 19).intern().equals(str)) {
                    // A few matching branches also advance a counter, here seedB = seedA + 27
                    // modulo 128. These updates do not change which class is returned.
                    seedB = (seedA + 27) % 128;
                    i = 10;
                    break;
                }
                break;
            case -1338246468:
                if (decodeGrid(40 - ExpandableListView.getPackedPositionChild(0L), (byte) (18 - TextUtils.indexOf("", "")), "").intern().equals(str)) {
                    i = 8;
                    break;
                }
                break;
            case -1139615429: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (decodeGrid((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38, (byte) (Color.blue(0) + 21), "").intern().equals(str)) {
                    seedB = (seedA + 43) % 128;
                    i = 1;
                    break;
                }
                break;
            }
            case -1115843213:
                if (decodeBlocks("", MotionEvent.axisFromString("") + 15).intern().equals(str)) {
                    int i2 = seedA + 45;
                    seedB = i2 % 128;
                    i = i2 % 2 != 0 ? 2 : 5;
                    break;
                }
                break;
            case -650052115:
                if (decodeBlocks("", 23 - TextUtils.indexOf("", "")).intern().equals(str)) {
                    i = 17;
                    break;
                }
                break;
            case -610771047: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (decodeBlocks("", 11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern().equals(str)) {
                    i = 20;
                    break;
                }
                break;
            }
            case -609786639: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Here the sign is taken relative to -1 rather than 0: a thread time of 5 ms gives
                // 11 - 1 = 10, a time of exactly -1 gives 11, and anything below -1 gives 12.
                if (decodeBlocks("", 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern().equals(str)) {
                    seedB = (seedA + 47) % 128;
                    i = 15;
                    break;
                }
                break;
            }
            case -572702516:
                if (decodeBlocks("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9).intern().equals(str)) {
                    seedA = (seedB + 125) % 128;
                    i = 3;
                    break;
                }
                break;
            case -564429827: {
                int gridLength = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (decodeGrid(gridLength, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41), "").intern().equals(str)) {
                    seedA = (seedB + 107) % 128;
                    i = 16;
                    break;
                }
                break;
            }
            case -150968480: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (decodeBlocks("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8).intern().equals(str)) {
                    i = 18;
                    break;
                }
                break;
            }
            case 308060116:
                if (decodeGrid(12 - (android.os.Process.myTid() >> 22), (byte) (22 - TextUtils.getOffsetAfter("", 0)), "").intern().equals(str)) {
                    i = 7;
                    break;
                }
                break;
            case 320151695:
                if (decodeBlocks("", TextUtils.indexOf("", '0', 0) + 15).intern().equals(str)) {
                    i = 12;
                    break;
                }
                break;
            case 871099991:
                if (decodeBlocks("", 15 - (KeyEvent.getMaxKeyCode() >> 16)).intern().equals(str)) {
                    seedB = (seedA + 71) % 128;
                    i = 9;
                    break;
                }
                break;
            case 957243679:
                if (decodeGrid(21 - TextUtils.getCapsMode("", 0, 0), (byte) (View.getDefaultSize(0, 0) + 56), "").intern().equals(str)) {
                    int i3 = seedA + 125;
                    seedB = i3 % 128;
                    i = i3 % 2 != 0 ? 97 : 11;
                    break;
                }
                break;
            case 1228411167:
                if (decodeGrid(26 - android.os.Process.getGidForName(""), (byte) (66 - Color.alpha(0)), "").intern().equals(str)) {
                    seedA = (seedB + 53) % 128;
                    i = 13;
                    break;
                }
                break;
            case 1955530641:
                if (decodeBlocks("", 6 - View.combineMeasuredStates(0, 0)).intern().equals(str)) {
                    i = 2;
                    break;
                }
                break;
            case 1955869213: {
                int gridLength = MotionEvent.axisFromString("") + 7;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (decodeGrid(gridLength, (byte) (11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), "").intern().equals(str)) {
                    i = 4;
                    break;
                }
                break;
            }
            case 2117435870:
                if (decodeGrid(TextUtils.getOffsetBefore("", 0) + 7, (byte) (81 - ExpandableListView.getPackedPositionGroup(0L)), "").intern().equals(str)) {
                    i = 19;
                    break;
                }
                break;
        }
        // The mapping is many-to-one: indexes 0 and 1 both yield AdActivity, and 7 and 8 both
        // yield BannerAdView, so two different names resolve to each of these classes.
        switch (i) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            // The default branch covers i = -1 and any index without a case, so unknown
            // identifiers yield null rather than an exception.
            default:
                return null;
        }
    }

    private static void bindVideoListener(final VideoController videoController, final VideoEventListener listener) {
        // Registers the listener through VideoController.setVideoEventListener, after setting
        // seedA from seedB + 31.
        int i = seedB + 31;
        seedA = i % 128;
        int i2 = i % 2;
        videoController.setVideoEventListener(listener);
        if (i2 == 0) {
            throw null;
        }
    }

    private static AdInfo readInterstitialInfo(final InterstitialAd interstitialAd) {
        // A plain read of InterstitialAd.getInfo, with seedB updated before it and seedA after it.
        seedB = (seedA + 83) % 128;
        AdInfo info = interstitialAd.getInfo();
        seedA = (seedB + 123) % 128;
        return info;
    }

    private static void bindInterstitialListener(final InterstitialAd interstitialAd, final InterstitialAdEventListener listener) {
        // Calls InterstitialAd.setAdEventListener between two seedB updates, taken from seedA + 57
        // and then seedA + 91; this method never changes seedA.
        int i = seedA + 57;
        seedB = i % 128;
        int i2 = i % 2;
        interstitialAd.setAdEventListener(listener);
        if (i2 != 0) {
            int i3 = 40 / 0;
        }
        int i4 = seedA + 91;
        seedB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    private static int readRewardAmount(final Reward reward) {
        // Returns Reward.getAmount. seedA is set from seedB + 45 and, after the read, from seedB +
        // 59, while seedB stays as it came in.
        int i = seedB + 45;
        seedA = i % 128;
        if (i % 2 == 0) {
            reward.getAmount();
            throw null;
        }
        int res = reward.getAmount();
        seedA = (seedB + 59) % 128;
        return res;
    }

    private static void bindBannerListener(final BannerAdView bannerAdView, final BannerAdEventListener listener) {
        // Both counter updates here are unconditional: seedB = seedA + 41, then seedA = seedB +
        // 63. For example, seedA 0 gives seedB 41 and then seedA 104.
        seedB = (seedA + 41) % 128;
        bannerAdView.setBannerAdEventListener(listener);
        seedA = (seedB + 63) % 128;
    }

    private static String readVideoAdInfo(final VideoAd videoAd) {
        // The same two-step pattern as the banner binder, applied to a read: seedA from seedB +
        // 79, then the info string, then seedB from seedA + 89.
        seedA = (seedB + 79) % 128;
        String info = videoAd.getInfo();
        seedB = (seedA + 89) % 128;
        return info;
    }

    private static AdInfo readRewardedInfo(final RewardedAd rewardedAd) {
        // Returns RewardedAd.getInfo after setting seedA from seedB + 99.
        int i = seedB + 99;
        seedA = i % 128;
        if (i % 2 == 0) {
            rewardedAd.getInfo();
            throw null;
        }
        return rewardedAd.getInfo();
    }

    private static String readRewardType(final Reward reward) {
        // Returns Reward.getType; the only counter change is seedB, set to seedA + 47 modulo 128.
        int i = seedA + 47;
        seedB = i % 128;
        if (i % 2 != 0) {
            reward.getType();
            throw null;
        }
        return reward.getType();
    }

    private static void bindRewardedListener(final RewardedAd rewardedAd, final RewardedAdEventListener listener) {
        // Both seedA updates read seedB, which this method never changes, so the first value,
        // seedB + 113, is replaced by seedB + 15.
        seedA = (seedB + 113) % 128;
        rewardedAd.setAdEventListener(listener);
        int i = seedB + 15;
        seedA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static String readMediaUrl(final MediaFile mediaFile) {
        // Both updates write seedA from the same seedB, so only seedB + 5 remains afterwards; the
        // url comes straight from MediaFile.getUrl.
        seedA = (seedB + 117) % 128;
        String url = mediaFile.getUrl();
        seedA = (seedB + 5) % 128;
        return url;
    }

    private static String readRawData(final ImpressionData impressionData) {
        // Returns ImpressionData.getRawData after setting seedA from seedB + 109.
        int i = seedB + 109;
        seedA = i % 128;
        if (i % 2 == 0) {
            impressionData.getRawData();
            throw null;
        }
        return impressionData.getRawData();
    }

    private static MediaFile readMediaFile(final VideoAd videoAd) {
        // Both updates write seedB from the same seedA, so seedA + 55 is the value left behind.
        seedB = (seedA + 97) % 128;
        MediaFile file = videoAd.getMediaFile();
        seedB = (seedA + 55) % 128;
        return file;
    }

    private static String readAdUnitId(final AdInfo info) {
        // seedB is set before the read and seedA after it, from seedB + 21; the id comes from
        // AdInfo.getAdUnitId and is returned as is.
        seedB = (seedA + 91) % 128;
        String id = info.getAdUnitId();
        int i = seedB + 21;
        seedA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return id;
    }

    @Override
    public final String getSdkVersion() {
        // The version comes from the static MobileAds.getLibraryVersion, so no ad object is
        // needed. The counters move as seedB = seedA + 73, then seedA = seedB + 33.
        seedB = (seedA + 73) % 128;
        String version = MobileAds.getLibraryVersion();
        seedA = (seedB + 33) % 128;
        return version;
    }

    // Decodes a string whose characters were substituted pairwise against the shared character grid.
    private static String decodeGrid(int length, byte shift, String string) {
        // input is null only when string is null. Every later index into input assumes it holds at
        // least the requested number of characters.
        char[] input = string != null ? string.toCharArray() : null;
        // The lock serializes use of the shared DecodeState fields, which hold the loop index and
        // the current pair. Two threads decoding at once would otherwise overwrite each other's
        // positions.
        synchronized (DecodeState.lock) {
            char[] grid = alphabet;
            char size = alphabetSize;
            char[] output = new char[length];
            // An odd length leaves one unpaired last character, which is only shifted. length
            // drops by one first so the pair loop stops before it; for example, length 7 decodes
            // pairs 0-1, 2-3 and 4-5 and shifts index 6.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (true) {
                    int i2 = DecodeState.index;
                    if (i2 >= length) {
                        break;
                    }
                    DecodeState.first = input[i2];
                    DecodeState.second = input[DecodeState.index + 1];
                    // Two equal characters are not mapped to grid cells; both are just lowered by
                    // shift.
                    if (DecodeState.first == DecodeState.second) {
                        output[DecodeState.index] = (char) (DecodeState.first - shift);
                        output[DecodeState.index + 1] = (char) (DecodeState.second - shift);
                    } else {
                        // Otherwise each char becomes a grid cell. With a size of 6, a value of 8
                        // is row 1, column 2, and a value of 15 is row 2, column 3.
                        DecodeState.row1 = DecodeState.first / size;
                        DecodeState.col1 = DecodeState.first % size;
                        DecodeState.row2 = DecodeState.second / size;
                        DecodeState.col2 = DecodeState.second % size;
                        // Same column: both rows go through ModularMath.reduce with size, and the
                        // column is kept.
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = MathUtils.ModularMath.reduce(DecodeState.row1, size, 1, size);
                            DecodeState.row2 = MathUtils.ModularMath.reduce(DecodeState.row2, size, 1, size);
                            output[DecodeState.index] = grid[DecodeState.row1 * size + DecodeState.col1];
                            output[DecodeState.index + 1] = grid[DecodeState.row2 * size + DecodeState.col2];
                        } else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = MathUtils.ModularMath.reduce(DecodeState.col1, size, 1, size);
                            DecodeState.col2 = MathUtils.ModularMath.reduce(DecodeState.col2, size, 1, size);
                            output[DecodeState.index] = grid[DecodeState.row1 * size + DecodeState.col1];
                            output[DecodeState.index + 1] = grid[DecodeState.row2 * size + DecodeState.col2];
                        } else {
                            // Different row and column: the two cells swap columns, so cells (1,2)
                            // and (2,3) read grid[1*6+3] = grid[9] and grid[2*6+2] = grid[14].
                            output[DecodeState.index] = grid[(DecodeState.row1 * size) + DecodeState.col2];
                            output[DecodeState.index + 1] = grid[(DecodeState.row2 * size) + DecodeState.col1];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            // The result string is built while the lock is still held, because the loop state it
            // depends on is shared.
            string = new String(output);
        }
        return string;
    }

    // Decodes a string enciphered in two-character blocks with 16 rounds each, keeping the first length characters.
    private static String decodeBlocks(String string, int length) {
        // input must have an even length, because each step reads input[index + 1]. length must
        // not exceed the input's length, because the final String takes the first length
        // characters.
        char[] input = string != null ? string.toCharArray() : null;
        // Holding CipherState3.lock stops another call from moving the shared index in the middle
        // of a decode.
        synchronized (CipherState3.lock) {
            char[] output = new char[input.length];
            CipherState3.index = 0;
            char[] block = new char[2];
            while (true) {
                int i2 = CipherState3.index;
                if (i2 >= input.length) {
                    break;
                }
                block[0] = input[i2];
                block[1] = input[CipherState3.index + 1];
                // i3 is the running round constant. It starts at 58224 and drops by 40503 each
                // round, so it is 17721 in round two and -22782 in round three, and the same
                // sequence is replayed for every block.
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    // Each round subtracts from the second char a value mixed from the first char,
                    // the constant, keyC and keyB. It then does the same to the first char using
                    // the updated second char, keyD and keyA. The char casts wrap every result to
                    // 16 bits.
                    block[1] = (char) (block[1] - (((block[0] + i3) ^ ((block[0] << 4) + keyC)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - (((block[1] + i3) ^ ((block[1] << 4) + keyD)) ^ ((block[1] >>> 5) + keyA)));
                    i3 -= 40503;
                }
                output[CipherState3.index] = block[0];
                output[CipherState3.index + 1] = block[1];
                CipherState3.index += 2;
            }
            // Only the first length characters are kept; any decoded chars beyond that are
            // dropped.
            string = new String(output, 0, length);
        }
        return string;
    }

}
