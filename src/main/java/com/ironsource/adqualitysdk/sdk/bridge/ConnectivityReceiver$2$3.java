/*
 * Applies the connected state on the main thread and then wakes the waiting work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Main-thread step of a connectivity broadcast. Connected: marks the receiver connected and wakes the requests that wait for it.
 */
final class ConnectivityReceiver$2$3 extends BaseTask {
    private final ConnectivityReceiver$2 outer;

    ConnectivityReceiver$2$3(ConnectivityReceiver$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // The flag is set before the listeners run, so any listener that checks the connection
        // already sees it as connected.
        ConnectivityReceiver.updateConnected(outer.this$0, true);
        outer.this$0.notifyListeners();
    }
}
