/*
 * Task that passes its stored message to a SettingsStore result callback when run; the
 * constructor's middle string argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class MessageDispatch extends BaseTask {
    private SettingsStore.ResultCallback listener;
    private String message;

    public MessageDispatch(SettingsStore.ResultCallback listener, String unused, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onResult(message);
    }
}
