/*
 * After logging the message, stores the campaign's JSON form in the initializer's cache under
 * initId, replacing any earlier entry for that id. The ad units are refreshed only when the
 * initializer reports that id's campaign as loaded; otherwise the entry just waits in the cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Records a started campaign under its network key on the main thread and, when the network's ad
 * slot serves this app, hands the ready campaigns on.
 */
final class ReportCampaignTask extends BaseTask {
    private final AdQualityInitializer outer;
    private final EventDispatcher campaign;
    private final String initId;
    private final String message;

    public ReportCampaignTask(AdQualityInitializer outer, EventDispatcher campaign, String initId, String message) {
        this.outer = outer;
        this.campaign = campaign;
        this.initId = initId;
        this.message = message;
    }

    @Override
    public final void run() {
        ApiResponse.logDebug(initId, message);
        AdQualityInitializer.getJsonCacheOf(outer).put(initId, AdQualityInitializer.campaignToJsonOf(outer, campaign));
        if (AdQualityInitializer.isCampaignLoadedOf(outer, initId)) {
            AdQualityInitializer.refreshAdUnits(outer);
        }
    }
}
