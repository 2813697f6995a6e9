/*
 * Waits for a connectivity completion signal on behalf of a ReportTask, then unregisters itself
 * and returns the stored callback and supplier to Reporter.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ListenerCallback implements ConnectivityListener {
    private ReportTask owner;
    private AdCallback2 callback;
    private Reporter.ResultSupplier provider;

    public ListenerCallback(ReportTask owner, AdCallback2 callback, Reporter.ResultSupplier provider) {
        this.owner = owner;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public void onComplete() {
        Reporter reporter = owner.reporter;
        ConnectivityReceiver manager = Reporter.getManagerOf(reporter);
        // Removing itself first keeps a repeated signal from re-dispatching this report; if still
        // unconnected, the retry path registers a fresh listener.
        manager.removeListener(this);
        Reporter reporter1 = owner.reporter;
        AdCallback2 callback = this.callback;
        Reporter.ResultSupplier provider = this.provider;
        Reporter.dispatch(reporter1, callback, provider);
    }
}
