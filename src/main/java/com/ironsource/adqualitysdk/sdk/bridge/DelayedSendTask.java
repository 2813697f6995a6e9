/*
 * Re-enters runWithConfigs with the SendConfigTask's context, remaining config map and final
 * callback once the retry interval has passed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DelayedSendTask extends BaseTask {
    private SendConfigTask outer;

    public DelayedSendTask(SendConfigTask at) {
        outer = at;
    }

    @Override
    public final void run() {
        AdQualityInitializer.loadCampaignsInOrder(outer.outer, outer.context, outer.configs, outer.done);
    }
}
