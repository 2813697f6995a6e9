/*
 * Completion callback of init's sequential load. It first posts the caller's callback to the main
 * thread, then starts cached campaign loading along with its ready timeout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class SetupTask extends BaseTask {
    final Runnable done;
    private AdQualityInitializer outer;
    private Context context;

    public SetupTask(AdQualityInitializer serviceClientObj, Runnable callback, Context contextObj) {
        outer = serviceClientObj;
        done = callback;
        context = contextObj;
    }

    @Override
    public final void run() {
        HandlerUtils.runOnMain(new RunCallbackTask(this));
        AdQualityInitializer.loadCachedAds(outer, context);
    }
}
