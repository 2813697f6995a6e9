/*
 * Runs as the step after one key's networks have loaded and hands the remaining keys to the main
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs when the networks of one key are loaded: the remaining keys go on on the main thread.
 */
final class ConfigRetryCallback extends BaseTask {
    final SendConfigTask outer;

    public ConfigRetryCallback(SendConfigTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Passing this lets RetryConfigTask reach the SendConfigTask through outer.
        HandlerUtils.postToMain(new RetryConfigTask(this));
    }
}
