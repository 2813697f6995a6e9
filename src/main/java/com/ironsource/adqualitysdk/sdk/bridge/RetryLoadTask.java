/*
 * Resumes loadAdsSequentially with the LoadSequenceTask's remaining descriptor and id lists and
 * its final callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryLoadTask extends BaseTask {
    private LoadSequenceTask outer;

    public RetryLoadTask(LoadSequenceTask at) {
        outer = at;
    }

    @Override
    public final void run() {
        AdQualityInitializer.loadPairs(outer.outer, outer.context, outer.adUnits, outer.ids, outer.done);
    }
}
