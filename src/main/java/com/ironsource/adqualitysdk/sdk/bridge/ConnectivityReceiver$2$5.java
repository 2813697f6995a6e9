/*
 * Same effect as the no-connection step: it only clears the connected flag on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Main-thread step of a connectivity broadcast. The broadcast says there is no connectivity: marks the receiver disconnected.
 */
final class ConnectivityReceiver$2$5 extends BaseTask {
    private final ConnectivityReceiver$2 outer;

    ConnectivityReceiver$2$5(ConnectivityReceiver$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // No listener is notified when the connection is lost.
        ConnectivityReceiver.updateConnected(outer.this$0, false);
    }
}
