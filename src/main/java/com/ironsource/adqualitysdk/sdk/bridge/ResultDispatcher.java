/*
 * Main-thread task that ReportTask posts to pass a non-null response to the callback's onSuccess.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultDispatcher extends BaseTask {
    private AdCallback2 callback;
    private ResponseData result;

    public ResultDispatcher(AdCallback2 callback, ResponseData result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        ResponseData r = this.result;
        AdCallback2 cb = this.callback;
        cb.onSuccess(r);
    }
}
