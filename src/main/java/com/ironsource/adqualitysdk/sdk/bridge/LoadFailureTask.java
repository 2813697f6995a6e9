/*
 * Stores one network's load request. When run, it only posts a ReportFailureTask for the
 * descriptor's adapter id to the worker; key, context and done are just kept as fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Starts loading one network on the worker; a failure is recorded for the network (ReportFailureTask).
 */
final class LoadFailureTask extends BaseTask {
    final AdQualityInitializer outer;
    final String key;
    final Context context;
    final AdNetworkDescriptor adUnit;
    final BaseTask done;

    public LoadFailureTask(AdQualityInitializer outer, String key, Context context, AdNetworkDescriptor adUnit, BaseTask done) {
        this.outer = outer;
        this.key = key;
        this.context = context;
        this.adUnit = adUnit;
        this.done = done;
    }

    @Override
    public final void run() {
        HandlerUtils.postToWorker(new ReportFailureTask(this, adUnit.getAdapterId()));
    }
}
