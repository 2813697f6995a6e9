/*
 * Runs one step of a chained load. The campaign is accepted only when it is non-null, supported
 * and in range for the adapter's parse version, and the next task, done, runs afterwards in every
 * case.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Starts a network's campaign on the worker when the SDK and the network's SDK version meet the
 * campaign's bounds: builds its scripts, adds it to the running campaigns (replacing the older
 * campaign of the same network when the call may release one) and reports it. Then the load
 * sequence goes on.
 */
final class CampaignLoadTask extends BaseTask {
    private final AdQualityInitializer outer;
    private final EventDispatcher campaign;
    private final String adType;
    private final boolean canRelease;
    private final BaseTask done;
    private final String placement;
    private final AbstractAdapter adapter;

    public CampaignLoadTask(AdQualityInitializer outer, EventDispatcher campaign, AdNetworkDescriptor network, String adType,
                            boolean canRelease, BaseTask done, String placement, AbstractAdapter adapter, Context context) {
        this.outer = outer;
        this.campaign = campaign;
        this.adType = adType;
        this.canRelease = canRelease;
        this.done = done;
        this.placement = placement;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (campaign != null && AdQualityInitializer.isCampaignSupported(campaign)
                && AdQualityInitializer.isInRange(campaign, adapter.getParseVersion())) {
            if (canRelease) {
                // Iterates a copy of the running campaigns, so entries can be removed from the
                // live list during the loop.
                for (Object running : AdQualityInitializer.getCampaignCopyOf(outer)) {
                    EventDispatcher old = (EventDispatcher) running;
                    // Matches by settings token: a running campaign whose token equals this
                    // placement string is reset and removed. For example, placement p1 replaces
                    // any running campaign with token p1.
                    if (placement.equals(old.getSettingsToken())) {
                        old.reset();
                        AdQualityInitializer.getCampaignsOf(outer).remove(old);
                    }
                }
            }
            // init runs before the campaign joins the running list and before it is reported.
            campaign.init();
            AdQualityInitializer.getCampaignsOf(outer).add(campaign);
            AdQualityInitializer.reportCampaign(outer, campaign, adType);
        }
        // Runs on every path, including a null or rejected campaign, so the sequence never stalls.
        done.run();
    }
}
