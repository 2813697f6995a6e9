/*
 * Keeps the context, ad units, ids and completion task as fields. When run, it only posts to the
 * worker a RetryLoadTask that is given this task, and with it those fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

/**
 * Runs when one network of a sequence has loaded: the rest of the sequence goes on on the worker.
 */
final class LoadSequenceTask extends BaseTask {
    final AdQualityInitializer outer;
    final Context context;
    final List adUnits;
    final List ids;
    final BaseTask done;

    public LoadSequenceTask(AdQualityInitializer outer, Context context, List adUnits, List ids, BaseTask done) {
        this.outer = outer;
        this.context = context;
        this.adUnits = adUnits;
        this.ids = ids;
        this.done = done;
    }

    @Override
    public final void run() {
        HandlerUtils.postToWorker(new RetryLoadTask(this));
    }
}
