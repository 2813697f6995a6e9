/*
 * Runs the user callback held by SetupTask, which posts this task to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunCallbackTask extends BaseTask {
    private SetupTask outer;

    public RunCallbackTask(SetupTask at) {
        outer = at;
    }

    @Override
    public final void run() {
        outer.done.run();
    }
}
