package com.ironsource.adqualitysdk.sdk.bridge;

final class MessageDispatch extends BaseTask {
    private ResultCallback listener;
    private String message;

    public MessageDispatch(ResultCallback listener, String unused, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void execute() {
        listener.onMessage(message);
    }
}
