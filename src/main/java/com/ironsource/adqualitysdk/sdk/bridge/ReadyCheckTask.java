/*
 * When the registry is ready at the timeout, it sets the loading flag so that the init result
 * depends on the data store. Otherwise it reports the result now, which is success unless the flag
 * was set earlier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadyCheckTask extends BaseTask {
    private ReadyWaitTask outer;

    public ReadyCheckTask(ReadyWaitTask outerObj) {
        outer = outerObj;
    }

    @Override
    public final void run() {
        if (AdQualityInitializer.hasNetworkOf(outer.outer)) {
            AdQualityInitializer.setLoadingFlag(outer.outer);
        } else {
            AdQualityInitializer.triggerInitResult(outer.outer);
        }
    }
}
