/*
 * Wraps a CallbackHolder as a BaseTask, so that running it calls dispatch on the holder's outer
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ForwardingRunnable extends BaseTask {
    private CallbackHolder owner;

    public ForwardingRunnable(CallbackHolder o) {
        owner = o;
    }

    @Override
    public final void run() {
        owner.outer.dispatch();
    }
}
