/*
 * When run, only hands a ReadyCheckTask built from this task to the main thread through
 * HandlerUtils.runOnMain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs when the init timeout is over: the ready check goes to the main thread.
 */
final class ReadyWaitTask extends BaseTask {
    final AdQualityInitializer outer;

    public ReadyWaitTask(AdQualityInitializer outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        HandlerUtils.runOnMain(new ReadyCheckTask(this));
    }
}
