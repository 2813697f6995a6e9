/*
 * Drives SDK start-up and the per-ad-unit loading that follows it. init() starts a SetupTask chain
 * that loads either the cached or the default descriptor lists, one descriptor at a time. Each
 * descriptor goes through loadSingleInner, which caches adapter config JSON, fetches a token from
 * the AdLoader and builds an EventDispatcher campaign that CampaignLoadTask loads on the worker
 * handler. The campaigns, jsonCache, stringCache and adSlots state is read through synchronized
 * getters and changed by helper task classes through the static accessors. Work moves between the
 * worker handler and the main thread through HandlerUtils, and release() tears it down on both.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityInitializer {
    /**
     * The four teaKey chars are the key for decryptString's sixteen-round pair cipher, and xorKey
     * is mixed into every char by decryptXor, so changing any of them changes every label those
     * methods produce.
     */
    private static char teaKey1 = '\u32c6';
    private static char teaKey3 = '\u8911';
    private static char teaKey0 = '\u7bba';
    private static char teaKey2 = '\uedc1';
    private static long xorKey = -4457295087594236329L;
    /**
     * Set at the end of init so that later init calls only post their callback to the main thread
     * and schedule no second load.
     */
    private boolean initialized = false;
    /**
     * Live list of campaign dispatchers. release() clears it and then sets the reference to null
     * on the worker, so the getters return null after that point.
     */
    private List<EventDispatcher> campaigns = new ArrayList<>();
    private List<AdNetworkDescriptor> adUnits = new ArrayList<>();
    /**
     * Key to JSON holding an adapter's config string. loadSingleInner and SendConfigTask fill it,
     * and toJson serializes it with lowercased keys.
     */
    private Map<String, JSONObject> jsonCache = new HashMap<>();
    /**
     * Key to the error description text from ErrorReporter.describe, filled by the load failure
     * paths and exposed by getStatusJson.
     */
    private Map<String, String> stringCache = new HashMap<>();
    private CacheStore cacheStore = new CacheStore();
    private Environment contextHolder = Environment.getDefault();
    /**
     * Replaced wholesale from the Registry by ConnectorSetupTask and its ready listener.
     * isCampaignLoaded looks tokens up here.
     */
    private Map<String, AdSlot> adSlots = new HashMap<>();
    /**
     * Becomes true only through setLoadingFlag, which ReadyCheckTask calls. When it is true,
     * notifyInitResult reports success only if the data store has loaded.
     */
    private boolean loading = false;
    private AdLoader loader;
    private AdManager adManager;
    private String appKey;
    private AdDataStore dataStore;
    private ISAdQualityInitListener initListener;

    /**
     * Builds the AdManager on the worker handler and registers it with ErrorReporter before
     * installing the request callback. The callback reads the initializer only when a request
     * arrives, so the fields assigned after it are already set by then.
     */
    public AdQualityInitializer(final AdLoader serviceClient, AdConfig2 config, String appKey, AdDataStore dataStore, ISAdQualityInitListener initListener) {
        this.loader = serviceClient;
        adManager = new AdManager(HandlerUtils.getWorkerHandler(), config);
        ErrorReporter.register(adManager);
        final AdQualityInitializer initializer = this;
        this.adManager.setCallback(new AdCallback() {
            private static int[] key = {};

            @Override
            public final JSONObject handleRequest(String string, JSONObject jSONObject) {
                int[] data = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (string.equals(decrypt(data, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7).intern())) {
                    return initializer.toJson();
                }
                return null;
            }

            // Each step reads two ints as four chars, forming a 64-bit block split into left and
            // right halves. It runs sixteen Feistel rounds using CipherState.mix and
            // roundKeys[0..15], swaps the halves, and XORs them with roundKeys[16] and [17]. It
            // then writes four chars and advances by two ints. CipherState is static scratch
            // shared by every caller, hence the lock, and the output is cut to length chars.
            private static String decrypt(int[] data, int length) {
                synchronized (CipherState.lock) {
                    char[] block = new char[4];
                    char[] result = new char[data.length << 1];
                    // The key is cloned on every call because expandKey rewrites roundKeys in
                    // place.
                    int[] roundKeys = (int[]) key.clone();
                    CipherState.index = 0;
                    while (true) {
                        int position = CipherState.index;
                        if (position >= data.length) {
                            return new String(result, 0, length);
                        }
                        int word = data[position];
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char c3 = block[3] = (char) data[position];
                        CipherState.left = (c0 << 16) + c1;
                        CipherState.right = (c2 << 16) + c3;
                        CipherState.expandKey(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int mixed = CipherState.mix(CipherState.left ^= roundKeys[round]) ^ CipherState.right;
                            int previous = CipherState.left;
                            CipherState.left = mixed;
                            CipherState.right = previous;
                        }
                        int swappedLeft = CipherState.left;
                        int swappedRight = CipherState.left = CipherState.right;
                        CipherState.right = swappedLeft;
                        int outRight = swappedLeft ^ roundKeys[16];
                        CipherState.right = outRight;
                        int outLeft = swappedRight ^ roundKeys[17];
                        CipherState.left = outLeft;
                        block[0] = (char) (outLeft >>> 16);
                        block[1] = (char) outLeft;
                        block[2] = (char) (outRight >>> 16);
                        block[3] = (char) outRight;
                        CipherState.expandKey(roundKeys);
                        int offset = CipherState.index;
                        result[offset << 1] = block[0];
                        result[(offset << 1) + 1] = block[1];
                        result[(offset << 1) + 2] = block[2];
                        result[(offset << 1) + 3] = block[3];
                        CipherState.index = offset + 2;
                    }
                }
            }
        });
        this.appKey = appKey;
        this.dataStore = dataStore;
        this.initListener = initListener;
    }

    /**
     * Returns a snapshot of the list, so sendEvent, release and sendPendingCampaigns can iterate
     * it while the live list is added to or removed from.
     */
    private List<EventDispatcher> getCampaignCopy() {
        return new ArrayList(getCampaigns());
    }

    private synchronized boolean hasNetwork() {
        boolean ready;
        ready = Registry.getInstance().isReady();
        return ready;
    }

    /**
     * True only when the registry's wait option is on and the registry is already ready. In that
     * case init loads the cached descriptor lists instead of the defaults.
     */
    private synchronized boolean canStartInit() {
        if (Registry.getInstance().isWaitEnabled()) {
            return hasNetwork();
        }
        return false;
    }

    /**
     * With the loading flag unset, the listener is always told success. With it set, the outcome
     * depends on dataStore.isLoaded(), and the failure case is CONNECTOR_LOAD_TIMEOUT.
     * InitCompleteTask and ReadyCheckTask call this method.
     */
    private synchronized void notifyInitResult() {
        if (this.loading) {
            if (this.dataStore.isLoaded()) {
                this.getInitListener().adQualitySdkInitSuccess();
            } else {
                this.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                        decryptString("", 52 - TextUtils.indexOf("", '0', 0, 0)).intern());
            }
        } else {
            this.getInitListener().adQualitySdkInitSuccess();
        }
    }

    private synchronized List<AdNetworkDescriptor> getAdUnits() {
        return adUnits;
    }

    /**
     * Delay, in milliseconds, applied to LoadConnectorTask after a token fetch: 2000 when the
     * registry's delay option is on, otherwise 0.
     */
    private static long getRetryDelay() {
        if (Registry.getInstance().isDelayEnabled()) {
            return 2000;
        } else {
            return 0;
        }
    }

    private synchronized List<EventDispatcher> getCampaigns() {
        return campaigns;
    }

    private synchronized Map<String, String> getStringCache() {
        return stringCache;
    }

    private synchronized Map<String, JSONObject> getJsonCache() {
        return jsonCache;
    }

    /**
     * The static accessors from here on let the helper task classes read and change this
     * instance's private state without holding a reference to its internals.
     */
    public static List getAdUnitsOf(AdQualityInitializer initializer) {
        List<AdNetworkDescriptor> adUnits = initializer.getAdUnits();
        return adUnits;
    }

    public static void triggerInitResult(AdQualityInitializer initializer) {
        initializer.notifyInitResult();
    }

    public static boolean setLoadingFlag(AdQualityInitializer initializer) {
        initializer.loading = true;
        return true;
    }

    public static Map getJsonCacheOf(AdQualityInitializer initializer) {
        Map<String, JSONObject> jsonCache = initializer.getJsonCache();
        return jsonCache;
    }

    public static void refreshAdUnits(AdQualityInitializer initializer) {
        initializer.sendPendingCampaigns();
    }

    public static String getAppKey(AdQualityInitializer initializer) {
        return initializer.appKey;
    }

    public static void loadCampaign(AdQualityInitializer initializer, Context contextIn, String placement, String adType, AdNetworkDescriptor adInfo, EventDispatcher campaign, boolean canRelease, AbstractAdapter adapter, BaseTask callbackIn) {
        initializer.loadCampaignInner(contextIn, placement, adType, adInfo, campaign, canRelease, adapter, callbackIn);
    }

    public static EventDispatcher createCampaign(AdQualityInitializer initializer, Context contextIn, String token, AbstractAdapter adapter) {
        EventDispatcher campaign = initializer.newCampaign(contextIn, token, adapter);
        return campaign;
    }

    public static List getCampaignsOf(AdQualityInitializer initializer) {
        List<EventDispatcher> campaigns = initializer.getCampaigns();
        return campaigns;
    }

    public static Environment setContextHolder(AdQualityInitializer initializer, Environment environment) {
        initializer.contextHolder = environment;
        return environment;
    }

    public static AdDataStore getDataStoreOf(AdQualityInitializer initializer) {
        return initializer.dataStore;
    }

    public static void loadCampaignsInOrder(AdQualityInitializer initializer, Context contextIn, Map spammyConfigs, Runnable callback) {
        initializer.runWithConfigs(contextIn, spammyConfigs, callback);
    }

    /**
     * Replaces the list reference itself. release() passes null here after clearing the old list.
     */
    public static List setCampaigns(AdQualityInitializer initializer, List campaigns) {
        initializer.campaigns = campaigns;
        return campaigns;
    }

    public static List getCampaignCopyOf(AdQualityInitializer initializer) {
        List<EventDispatcher> campaigns = initializer.getCampaignCopy();
        return campaigns;
    }

    public static Map setAdSlots(AdQualityInitializer initializer, Map adSlots) {
        initializer.adSlots = adSlots;
        return adSlots;
    }

    public final void setAdListener(ISAdQualityAdListener adListener) {
        this.adManager.setAdListener(adListener);
    }

    public static boolean hasNetworkOf(AdQualityInitializer initializer) {
        boolean ready = initializer.hasNetwork();
        return ready;
    }

    public static Map getStringCacheOf(AdQualityInitializer initializer) {
        Map<String, String> stringCache = initializer.getStringCache();
        return stringCache;
    }

    /**
     * Consumes both lists from the front in lockstep, so they must be mutable and of equal length.
     * The last descriptor gets the caller's callback, and each earlier one gets a LoadSequenceTask
     * carrying the rest of the lists. For example, with [A, B, C], A loads with a task holding [B,
     * C]; later B loads with a task holding [C]; C loads with the original callback. An empty list
     * returns without running the callback.
     */
    private void loadAdsSequentially(Context contextIn, List<AdNetworkDescriptor> adUnitList, List<String> idList, BaseTask callback) {
        if (adUnitList.isEmpty()) {
            return;
        }
        if (adUnitList.size() == 1) {
            this.loadSingleAd(contextIn, adUnitList.remove(0), idList.remove(0), callback);
        } else {
            AdNetworkDescriptor first = adUnitList.remove(0);
            this.loadSingleAd(contextIn, first, idList.remove(0), new LoadSequenceTask(this, contextIn, adUnitList, idList, callback));
        }
    }

    public static JSONObject campaignToJsonOf(AdQualityInitializer initializer, EventDispatcher campaign) {
        JSONObject json = campaignToJson(campaign);
        return json;
    }

    public static void loadFromList(AdQualityInitializer initializer, Context contextIn, String adType, String placement, List list, BaseTask callbackIn) {
        initializer.loadAdsList(contextIn, adType, placement, list, callbackIn);
    }

    public static boolean isCampaignLoadedOf(AdQualityInitializer initializer, String token) {
        boolean loaded = initializer.isCampaignLoaded(token);
        return loaded;
    }

    public static void loadCachedAds(AdQualityInitializer initializer, Context contextIn) {
        initializer.loadCachedCampaigns(contextIn);
    }

    public static void markSent(AdQualityInitializer initializer, String token, JSONObject json) {
        initializer.putSent(token, json);
    }

    public static void loadPairs(AdQualityInitializer initializer, Context contextIn, List adUnitList, List idList, BaseTask callback) {
        initializer.loadAdsSequentially(contextIn, adUnitList, idList, callback);
    }

    public static void loadSingle(AdQualityInitializer initializer, Context contextIn, String name, String placement, AdNetworkDescriptor adInfo, BaseTask callback) {
        initializer.loadSingleInner(contextIn, name, placement, adInfo, callback);
    }

    public static void reportCampaign(AdQualityInitializer initializer, EventDispatcher campaign, String message) {
        initializer.reportCampaignEvent(campaign, message);
    }

    /**
     * The first worker task resets each dispatcher, then empties and nulls the campaign list. The
     * data store is cleared on the main thread through ClearAllTask, which keeps the old
     * reference, while the field is nulled at once. The second worker task, queued after the
     * first, drops contextHolder.
     */
    public final synchronized void release() {
        final AdQualityInitializer initializer = this;
        HandlerUtils.postToWorker(new BaseTask() {
            @Override
            public final void run() {
                for (EventDispatcher dispatcher : (List<EventDispatcher>) AdQualityInitializer.getCampaignCopyOf(initializer)) {
                    dispatcher.reset();
                }
                AdQualityInitializer.getCampaignsOf(initializer).clear();
                AdQualityInitializer.setCampaigns(initializer, (List) null);
            }
        });
        HandlerUtils.runOnMain(new ClearAllTask(this.dataStore));
        this.dataStore = null;
        HandlerUtils.postToWorker(new BaseTask() {
            @Override
            public final void run() {
                AdQualityInitializer.setContextHolder(initializer, (Environment) null);
            }
        });
    }

    /**
     * A JSONException is logged and yields an empty object rather than a partial one.
     */
    public final JSONObject toJson() {
        JSONObject json;
        try {
            json = mapToJson(this.getJsonCache());
        } catch (JSONException e) {
            ApiResponse.logError(decryptString("", 16 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                    decryptString("", 31 - View.resolveSizeAndState(0, 0, 0)).intern(), e);
            return new JSONObject();
        }

        return json;
    }

    public static void loadFromListAsync(AdQualityInitializer initializer, Context contextIn, String adType, String placement, List list, BaseTask callbackIn) {
        initializer.loadAdsOf(contextIn, adType, placement, list, callbackIn);
    }

    public static boolean isCampaignSupported(EventDispatcher campaign) {
        boolean isVersionOk = isVersionOk(campaign);
        return isVersionOk;
    }

    public static boolean isInRange(EventDispatcher campaign, String maxVer) {
        boolean isInRange2 = isInRange2(campaign, maxVer);
        return isInRange2;
    }

    /**
     * Iterates a copy of the key set so that puts into stringCache during the loop do not disturb
     * it. All errors end up under one key of the outer object. On a JSONException the object built
     * so far is returned.
     */
    public final JSONObject getStatusJson() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            Iterator it = new HashSet(getStringCache().keySet()).iterator();
            while (it.hasNext()) {
                String next = (String) it.next();
                jSONObject2.put(next, getStringCache().get(next));
            }
            jSONObject.put(decryptString("", 4 - TextUtils.getOffsetAfter("", 0)).intern(), jSONObject2);
        } catch (JSONException e) {
            ApiResponse.logError(decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16).intern(),
                    decryptString("", Color.rgb(0, 0, 0) + 16777245).intern(), e);
        }
        return jSONObject;
    }

    /**
     * Does not load directly. It hands the descriptor, id and callback to a LoadFailureTask run on
     * the main thread, whose follow-up ReportFailureTask calls loadSingle.
     */
    private void loadSingleAd(Context ctx, AdNetworkDescriptor network, String adType, BaseTask callback) {
        BaseTask loadFailureTask = new LoadFailureTask(this, adType, ctx, network, callback);
        HandlerUtils.runOnMain(loadFailureTask);
    }

    /**
     * Synchronized, so concurrent calls are serialized and only the first one schedules loading.
     * Every later call just posts its callback to the main thread. The SetupTask is the completion
     * callback of the whole sequential descriptor load.
     */
    public final synchronized void init(Context contextIn, Runnable callback) {
        if (this.initialized) {
            HandlerUtils.runOnMain(new RunnableTask(callback));
            return;
        }
        ApiResponse.logInfo2(
                decryptXor("", 24371 - Color.alpha(0)).intern(),
                decryptXor("", 26236 - TextUtils.indexOf("", '0', 0, 0)).intern() + IronSourceAdQuality.getSDKVersion()
                        + decryptString("", 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
        BaseTask setupTask = new SetupTask(this, callback, contextIn);
        if (canStartInit()) {
            loadCachedDefaults(contextIn, setupTask);
        } else {
            loadWithDefaults(contextIn, setupTask);
        }
        this.initialized = true;
    }

    /**
     * Stores the adapter's parse version in jsonCache under placement and posts a REQUESTED
     * removal to the data store. It then asks the loader for a token. That request can finish
     * through the callback, which loads a campaign with canRelease false. The returned token is
     * also used at once by a LoadConnectorTask, delayed by getRetryDelay, which loads with
     * canRelease true.
     */
    private void loadSingleInner(Context contextIn, String adType, String placement, AdNetworkDescriptor adInfo, BaseTask callbackIn) {
        Providers.ProviderKey pInfo = adInfo.getNetworkInfo();
        AbstractAdapter adapter = adInfo.createAdapter();
        storeCampaignJson(placement, adapter);
        HandlerUtils.runOnMain(new RemoveHandlerTask(this.dataStore, placement, Events.ActionType.REQUESTED));
        final AbstractAdapter finalAdapter = adapter;
        final String str = adType;
        final AdNetworkDescriptor mediator = adInfo;
        final BaseTask mCallback = callbackIn;
        final Context contextObj = contextIn;
        AdQualityInitializer self = this;
        String token = this.loader.fetchToken(pInfo, new SettingsStore.ResultCallback() {
            @Override
            public final void onResult(String tokenIn) {
                EventDispatcher dispatcher = createCampaign(self, contextObj, tokenIn, finalAdapter);
                loadCampaign(self, contextObj, str, placement, mediator, dispatcher, false, finalAdapter, mCallback);
            }
        });
        HandlerUtils.postDelayedToWorker(
                new LoadConnectorTask(this, contextIn, token, adapter, adType, placement, adInfo, callbackIn),
                getRetryDelay());
    }

    /**
     * Passes the registry's default lists without copying them, so loadAdsSequentially empties
     * them as it consumes them.
     */
    private void loadWithDefaults(Context contextIn, BaseTask callbackIn) {
        loadAdsSequentially(contextIn, AdUnitRegistry.getDefaultDescriptors(), AdUnitRegistry.getDefaultIds(), callbackIn);
    }

    /**
     * Copies the cached lists first, so the sequential removal leaves the registry's own lists
     * untouched.
     */
    private void loadCachedDefaults(Context contextIn, BaseTask callbackIn) {
        loadAdsSequentially(contextIn, new ArrayList(AdUnitRegistry.getCachedDescriptors()), new ArrayList(AdUnitRegistry.getCachedIds()), callbackIn);
    }

    /**
     * Schedules ReadyWaitTask after the registry's init timeout, then on the main thread runs
     * ConnectorSetupTask, which installs the ad slots and walks the descriptor-by-key map.
     */
    private void loadCachedCampaigns(Context serviceClient) {
        HandlerUtils.postDelayedToWorker(
                new ReadyWaitTask(this),
                Registry.getInstance().getInitTimeout());

        Map configsIn = AdUnitRegistry.getDescriptorsByKey();

        Context contextIn = serviceClient;

        BaseTask loadCacheTask = new ConnectorSetupTask(this, contextIn, configsIn);
        HandlerUtils.runOnMain(loadCacheTask);
    }

    /**
     * Runs on the worker thread. Any Throwable from loading the list is caught. It then posts a
     * FAILED event if the data store is still present, stores the error description in stringCache
     * under placement, and reports it through ErrorReporter.
     */
    private void loadAdsOf(final Context contextIn, final String placement, final String adType, final List<AdNetworkDescriptor> adInfo, final BaseTask callback) {
        final AdQualityInitializer initializer = this;
        HandlerUtils.postToWorker(new BaseTask() {
            private static char key3 = '\udc2b';
            private static char key2 = '\uaba9';
            private static char key0 = '\ufc80';
            private static char key1 = '\uf328';

            // Same pair cipher as decryptString, but with this task's own four key chars.
            private static String decrypt(String encoded, int length) {
                char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                synchronized (TeaCipherState.lock) {
                    char[] result = new char[source.length];
                    TeaCipherState.index = 0;
                    char[] pair = new char[2];
                    while (true) {
                        int position = TeaCipherState.index;
                        if (position >= source.length) {
                            return new String(result, 0, length);
                        }
                        pair[0] = source[position];
                        position++;
                        pair[1] = source[position];
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char second = pair[1];
                            char first = pair[0];
                            char decoded = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                            pair[1] = decoded;
                            int mixed = decoded + sum ^ (decoded << 4) + key0;
                            pair[0] = (char) (first - ((decoded >>> 5) + key1 ^ mixed));
                            sum -= 40503;
                        }
                        int offset = TeaCipherState.index;
                        result[offset] = pair[0];
                        result[offset + 1] = pair[1];
                        TeaCipherState.index = offset + 2;
                    }
                }
            }

            @Override
            public final void run() {
                ApiResponse.logDebug4(decrypt("", 16 - KeyEvent.keyCodeFromString("")).intern(),
                        decrypt("", -16777193 - Color.rgb(0, 0, 0)).intern() + adType);
                try {
                    AdQualityInitializer.loadFromList(initializer, contextIn, placement, adType, adInfo, callback);
                } catch (Throwable th) {
                    if (AdQualityInitializer.getDataStoreOf(initializer) != null) {
                        AdDataStore store = AdQualityInitializer.getDataStoreOf(initializer);
                        HandlerUtils.runOnMain(new FailureEventTask(store, adType, FailureType.FAILED));
                    }
                    AdQualityInitializer.getStringCacheOf(initializer).put(placement, ErrorReporter.describe(th).toString());
                    ErrorReporter.report(decrypt("", TextUtils.getOffsetBefore("", 0) + 16).intern(),
                            decrypt("", 24 - TextUtils.indexOf("", '0', 0)).intern() + adType, th, true, true, true);
                }
            }
        });
    }

    /**
     * Always posts a SENT removal to the data store. When the JSON is non-null it also sets a true
     * flag on it in place. A JSONException skips the flag silently.
     */
    private void putSent(String network, JSONObject configJson) {
        HandlerUtils.runOnMain(new RemoveHandlerTask(this.dataStore, network, Events.ActionType.SENT));
        if (configJson != null) {
            try {
                configJson.put(decryptString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 3).intern(), true);
            } catch (JSONException e) {
                return;
            }
        }
    }

    private void loadCampaignInner(Context contextIn, String placement, String adType, AdNetworkDescriptor adInfo, EventDispatcher campaign, boolean canRelease, AbstractAdapter adapter, BaseTask callbackIn) {
        HandlerUtils.postToWorker(new CampaignLoadTask(this, campaign, adInfo, adType, canRelease, callbackIn, placement, adapter, contextIn));
    }

    /**
     * Holds a single CONFIG entry. The org.json put with a null value removes the name, so a null
     * config gives an empty object.
     */
    private static JSONObject buildJsonWith(String config) {
        JSONObject configJson = new JSONObject();
        try {
            configJson.put(JsonKeys.CONFIG, config);
        } catch (JSONException e) {
            ApiResponse.logError(decryptString("", 64 - AndroidCharacter.getMirror('0')).intern(),
                    decryptXor("", (ViewConfiguration.getTouchSlop() >> 8) + 63533).intern(), e);
        }

        return configJson;
    }

    /**
     * CONFIG holds the campaign's session id and DEVICE_ID its device id. A failure on the second
     * put keeps the first.
     */
    private static JSONObject campaignToJson(EventDispatcher campaign) {
        JSONObject configJson = buildJsonWith(campaign.getSessionId());
        try {
            configJson.put(JsonKeys.DEVICE_ID, campaign.getDeviceId());
        } catch (JSONException e) {
            ApiResponse.logError(decryptString("", TextUtils.lastIndexOf("", '0', 0) + 17).intern(),
                    decryptXor("", 63533 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), e);
        }

        return configJson;
    }

    /**
     * Returns null for a null or empty list or a null first element. Otherwise it returns the
     * adapter id of the first descriptor.
     */
    private static String getFirstAdUrl(List<AdNetworkDescriptor> adInfos) {
        AdNetworkDescriptor adInfo = (adInfos == null || adInfos.isEmpty() || adInfos.get(0) == null) ? null : adInfos.get(0);
        if (adInfo != null) {
            return adInfo.getAdapterId();
        }
        return null;
    }

    /**
     * Drains the caller's map one placement at a time by removing entries from it. For a list with
     * a non-null first adapter id, it marks that id loading and posts a SendConfigTask to the main
     * thread. If the registry is ready, it stops there, and the posted task later re-enters with
     * the same, now smaller, map. Otherwise it keeps posting and runs the callback once the map is
     * empty. For example, with {p1:[A], p2:[B]} and the registry ready, only p1 is posted and p2
     * waits for the continuation.
     */
    private void runWithConfigs(Context originalContext, Map<String, List<AdNetworkDescriptor>> adUnits, Runnable callback) {
        while (adUnits != null && adUnits.size() > 0) {
            String placement = (String) adUnits.keySet().iterator().next();
            List<AdNetworkDescriptor> adUnitList = adUnits.remove(placement);
            String key = getFirstAdUrl(adUnitList);
            if (key != null) {
                dataStore.markLoading(key);
                BaseTask task = new SendConfigTask(this, key, originalContext, placement, adUnitList, adUnits, callback);
                HandlerUtils.postToMain(task);
                // the remaining entries are continued from the posted task
                if (hasNetwork()) {
                    return;
                }
            }
        }

        callback.run();
    }

    /**
     * Posts a READY removal for the campaign's settings token, and then the report task, both to
     * the main thread in that order.
     */
    private void reportCampaignEvent(EventDispatcher campaign, String message) {
        final String initId = campaign.getSettingsToken();
        HandlerUtils.runOnMain(new RemoveHandlerTask(dataStore, initId, Events.ActionType.READY));

        BaseTask reportTask = new ReportCampaignTask(this, campaign, initId, message);
        HandlerUtils.runOnMain(reportTask);
    }

    /**
     * Keys are lowercased, so keys that differ only by case collide, and HashSet order decides
     * which value survives. The whole mapping is nested under a single key.
     */
    private static JSONObject mapToJson(Map<String, JSONObject> jsonMapIn) throws JSONException {
        JSONObject configJson = new JSONObject();
        JSONObject mappingJson = new JSONObject();

        for (String key : new HashSet<>(jsonMapIn.keySet())) {
            JSONObject value = jsonMapIn.get(key);
            mappingJson.put(key.toLowerCase(), value);
        }

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        configJson.put(decryptXor("", 53988 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                mappingJson);

        return configJson;
    }

    /**
     * An exact match with the decoded constant gives true, and a null or empty maxVer gives false.
     * Otherwise the result is true only when VersionUtils.compare puts maxVer at or above
     * getPublisherId() and at or below getUserAgent().
     */
    private static boolean isInRange2(EventDispatcher campaign, String maxVer) {
        String expected = decryptString("", Gravity.getAbsoluteGravity(0, 0) + 7).intern();
        if (!expected.equals(maxVer)) {
            if (!TextUtils.isEmpty(maxVer)) {
                if (!(VersionUtils.compare(maxVer, campaign.getPublisherId()) < 0)) {
                    return VersionUtils.compare(maxVer, campaign.getUserAgent()) <= 0;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Starts each descriptor in turn with the same callback and does not wait between them, unlike
     * loadAdsSequentially.
     */
    private void loadAdsList(Context contextIn, String placement, String adType, List<AdNetworkDescriptor> adInfo, BaseTask callbackIn) {
        Iterator<AdNetworkDescriptor> it = adInfo.iterator();
        while (it.hasNext()) {
            loadSingleInner(contextIn, placement, adType, it.next(), callbackIn);
        }
    }

    /**
     * A null token produces a null dispatcher, which callers pass on to loadCampaign unchanged.
     */
    private EventDispatcher newCampaign(Context contextIn, String token, AbstractAdapter adapter) {
        EventDispatcher event = null;
        if (token != null) {
            CampaignRequest info = new CampaignRequest(token, contextHolder);
            event = new EventDispatcher(contextIn, info, adManager, cacheStore, adapter);
        }
        return event;
    }

    /**
     * Works in two passes, so campaigns are removed from the live list only after the snapshot has
     * been scanned. Each campaign whose token maps to an ad slot supporting appKey is logged and
     * marked sent with its cached JSON. Its reset is posted to the worker and it is dropped from
     * the list.
     */
    private void sendPendingCampaigns() {
        List<EventDispatcher> readyCampaigns = new ArrayList<>();
        for (EventDispatcher dispatcher : getCampaignCopy()) {
            if (isCampaignLoaded(dispatcher.getSettingsToken())) {
                readyCampaigns.add(dispatcher);
            }
        }

        for (EventDispatcher dispatcher : readyCampaigns) {
            ApiResponse.logInfo2(decryptString("", AndroidCharacter.getMirror('0') - 32).intern(),
                    decryptString("", 10 - Drawable.resolveOpacity(0, 0)).intern() + dispatcher.getBundleId()
                            + decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 10).intern());
            String key = dispatcher.getSettingsToken();
            putSent(key, getJsonCache().get(key));

            BaseTask dispatchTask = new ReleaseConnectorTask(dispatcher);
            HandlerUtils.postToWorker(dispatchTask);

            getCampaigns().remove(dispatcher);
        }
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    /**
     * Requires both that an ad slot exists for the token and that the slot supports this app key.
     */
    private boolean isCampaignLoaded(String name) {
        if (adSlots.containsKey(name) && (adSlots.get(name)).supports(appKey)) {
            return true;
        }

        return false;
    }

    /**
     * A null requirement always passes. Otherwise the SDK version must compare at or above the
     * campaign's required version.
     */
    private static boolean isVersionOk(EventDispatcher campaign) {
        String ver = campaign.resolveReferrer();
        if (ver != null) {
            int compare = VersionUtils.compare(IronSourceAdQuality.getSDKVersion(), ver);
            if (compare < 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Decodes two chars per step through sixteen rounds. A running sum starts at a fixed value and
     * drops by a fixed step each round, and char casts wrap every value to 16 bits. TeaCipherState
     * is shared static scratch, so the lock must cover the whole loop. The output is cut to length
     * chars.
     */
    private static String decryptString(String encoded, int length) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (TeaCipherState.lock) {
            char[] result = new char[source.length];
            TeaCipherState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = TeaCipherState.index;
                if (position >= source.length) {
                    return new String(result, 0, length);
                }
                pair[0] = source[position];
                position++;
                pair[1] = source[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char decoded = (char) (second - (first + sum ^ (first << 4) + teaKey2 ^ (first >>> 5) + teaKey3));
                    pair[1] = decoded;
                    int mixed = decoded + sum ^ (decoded << 4) + teaKey0;
                    pair[0] = (char) (first - ((decoded >>> 5) + teaKey1 ^ mixed));
                    sum -= 40503;
                }
                int offset = TeaCipherState.index;
                result[offset] = pair[0];
                result[offset + 1] = pair[1];
                TeaCipherState.index = offset + 2;
            }
        }
    }

    private void storeCampaignJson(String tokenIn, AbstractAdapter adapterIn) {
        if (adapterIn != null) {
            String config = adapterIn.getParseVersion();
            getJsonCache().put(tokenIn, buildJsonWith(config));
        }
    }

    /**
     * Each output char is the input char XORed with key times its position and with xorKey,
     * truncated to 16 bits. The output is as long as the input.
     */
    private static String decryptXor(String encoded, int key) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[source.length];
            XorCipherState.index = 0;
            while (true) {
                int position = XorCipherState.index;
                if (position >= source.length) {
                    return new String(result);
                }
                result[position] = (char) (int) (source[position] ^ XorCipherState.key * position ^ xorKey);
                XorCipherState.index++;
            }
        }
    }

    /**
     * Dispatches with an empty, fresh parameter list.
     */
    public final void sendEvent(String eventName) {
        sendEvent(eventName, new ArrayList());
    }

    /**
     * Iterates a snapshot so that dispatchers added or removed during dispatch do not break the
     * loop.
     */
    public final void sendEvent(String eventName, List<Object> params) {
        Iterator<EventDispatcher> iterator = getCampaignCopy().iterator();
        while (iterator.hasNext()) {
            iterator.next().dispatch(eventName, params);
        }
    }
}
