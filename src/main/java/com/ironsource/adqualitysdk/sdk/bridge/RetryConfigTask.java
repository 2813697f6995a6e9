/*
 * Continues runWithConfigs from the SendConfigTask reached through ConfigRetryCallback, reusing
 * its context, remaining map and final callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryConfigTask extends BaseTask {
    private ConfigRetryCallback outer;

    public RetryConfigTask(ConfigRetryCallback at) {
        outer = at;
    }

    @Override
    public final void run() {
        AdQualityInitializer.loadCampaignsInOrder(outer.outer.outer, outer.outer.context, outer.outer.configs, outer.outer.done);
    }
}
