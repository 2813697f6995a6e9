/*
 * Result callback of a queued request: success receives the response, and failure also receives a
 * message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The outcome of a request sent through Reporter, delivered on the main thread.
 */
public interface AdCallback2 {
    void onSuccess(ResponseData response);

    void onFailure(ResponseData response, String message);
}
