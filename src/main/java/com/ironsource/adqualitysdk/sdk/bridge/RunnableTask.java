/*
 * Wraps a plain Runnable as a BaseTask so that init can post a repeat caller's callback to the
 * main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends BaseTask {
    private Runnable callback;

    public RunnableTask(Runnable cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        callback.run();
    }
}
