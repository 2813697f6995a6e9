/*
 * Connectivity listener for a QueueLoader: on completion it unregisters itself from the AdLoader
 * reporter's manager and passes the providers and result callback to AdLoader.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReleaseCallback implements ConnectivityListener {
    private QueueLoader owner;
    private Providers providers;
    private SettingsStore.ResultCallback callback;

    public ReleaseCallback(QueueLoader owner, Providers providers, SettingsStore.ResultCallback callback) {
        this.owner = owner;
        this.providers = providers;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // Unregistering comes before dispatch, so one completion leads to one dispatch.
        AdLoader.getReporter(owner.adLoader).getManager().removeListener(this);
        AdLoader.dispatch(owner.adLoader, providers, callback);
    }
}
