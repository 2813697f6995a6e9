/*
 * Final callback of runWithConfigs. It reports the init result only when the registry is ready,
 * and ReadyCheckTask handles the not-ready case.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitCompleteTask extends BaseTask {
    private ConnectorSetupTask outer;

    public InitCompleteTask(ConnectorSetupTask at) {
        outer = at;
    }


    public final void run() {
        if (AdQualityInitializer.hasNetworkOf(outer.outer)) {
            AdQualityInitializer.triggerInitResult(outer.outer);
        }
    }
}
