/*
 * Applies the disconnected state on the main thread, where the connected flag is read and written.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Main-thread step of a connectivity broadcast. No connection: marks the receiver disconnected.
 */
final class ConnectivityReceiver$2$1 extends BaseTask {
    private final ConnectivityReceiver$2 outer;

    ConnectivityReceiver$2$1(ConnectivityReceiver$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Only the flag changes here; no listeners are told.
        ConnectivityReceiver.updateConnected(outer.this$0, false);
    }
}
