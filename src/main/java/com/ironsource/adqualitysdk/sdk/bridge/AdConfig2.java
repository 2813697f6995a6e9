/*
 * Sends a named JSON payload through the loader's Reporter, which the loader creates on first use.
 * Success is ignored, and a failure is only logged together with the event name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The SDK's outbound event channel: a named JSON event goes out through the loader's request
 * queue (Reporter), the event name standing for its address.
 */
public final class AdConfig2 {
    private final AdLoader loader;

    public AdConfig2(AdLoader loader) {
        this.loader = loader;
    }

    public void send(final String name, JSONObject payload) {
        AdLoader.getReporter(loader).send(name, payload, new AdCallback2() {
            @Override
            public void onSuccess(ResponseData response) {
            }

            @Override
            public void onFailure(ResponseData response, String message) {
                ApiResponse.logDebug3(name, message);
            }
        });
    }
}
