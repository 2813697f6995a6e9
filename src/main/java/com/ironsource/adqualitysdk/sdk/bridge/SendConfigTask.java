/*
 * Handles one placement entry taken by runWithConfigs. If the registry enables the provider for
 * this name and the app key, it loads the list with a ConfigRetryCallback as its completion.
 * Otherwise it stores an empty JSON marked as sent, then retries the rest of the map after the
 * registry's retry interval.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class SendConfigTask extends BaseTask {
    final AdQualityInitializer outer;
    final Context context;
    /**
     * The same map that runWithConfigs drains, so every continuation sees only the entries not yet
     * processed.
     */
    final Map configs;
    final Runnable done;
    private String name;
    private String type;
    private List list;

    public SendConfigTask(AdQualityInitializer self, String nameIn, Context contextIn, String typeIn, List listIn, Map configsIn, Runnable doneIn) {
        outer = self;
        name = nameIn;
        context = contextIn;
        type = typeIn;
        list = listIn;
        configs = configsIn;
        done = doneIn;
    }

    public final void run() {
        if (Registry.getInstance().isProviderEnabled(name, AdQualityInitializer.getAppKey(outer))) {
            BaseTask retry = new ConfigRetryCallback(this);
            Context contextCopy = context;
            AdQualityInitializer.loadFromListAsync(outer, contextCopy, type, name, list, retry);
        } else {
            JSONObject initJson = new JSONObject();
            String copy = name;
            // The sent flag is set on this object before it goes into jsonCache, so the cached
            // entry carries it.
            AdQualityInitializer.markSent(outer, copy, initJson);
            Map jsonCache = AdQualityInitializer.getJsonCacheOf(outer);
            String keyCopy = name;
            jsonCache.put(keyCopy, initJson);
            HandlerUtils.postDelayedToMain(new DelayedSendTask(this), Registry.getInstance().getRetryInterval());
        }
    }
}
