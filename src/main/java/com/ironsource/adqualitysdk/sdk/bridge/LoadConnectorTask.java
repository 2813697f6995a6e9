/*
 * Delayed worker step of loadSingleInner. It builds a campaign from the token that fetchToken
 * returned directly and loads it with canRelease true. A null token gives a null dispatcher, which
 * is passed on unchanged. This runs alongside the token callback path, which loads with canRelease
 * false, and is delayed by getRetryDelay, either 0 or 2000 ms.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class LoadConnectorTask extends BaseTask {
    private AdQualityInitializer outer;
    private Context context;
    private AdNetworkDescriptor network;
    private String name;
    private String adType;
    private String placement;
    private AbstractAdapter adapter;
    private BaseTask done;

    public LoadConnectorTask(AdQualityInitializer self, Context contextObj, String token, AbstractAdapter adapterObj, String adTypeIn, String placementIn, AdNetworkDescriptor networkIn, BaseTask task) {
        outer = self;
        context = contextObj;
        name = token;
        adapter = adapterObj;
        adType = adTypeIn;
        placement = placementIn;
        network = networkIn;
        done = task;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = AdQualityInitializer.createCampaign(outer, context, name, adapter);
        AdQualityInitializer.loadCampaign(outer, context, adType, placement, network, dispatcher, true, adapter, done);
    }
}
