/*
 * Resets one dispatcher on the worker. sendPendingCampaigns posts it right before removing that
 * dispatcher from the campaign list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReleaseConnectorTask extends BaseTask {
    private EventDispatcher dispatcher;

    public ReleaseConnectorTask(EventDispatcher dispatcherIn) {
        dispatcher = dispatcherIn;
    }

    @Override
    public final void run() {
        dispatcher.reset();
    }
}
