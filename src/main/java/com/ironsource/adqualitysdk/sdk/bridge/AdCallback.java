/*
 * One link of a handler chain, where a non-null JSON answer ends the search for a handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Answers a named request that reaches the SDK; null means the request is not for this handler.
 */
public interface AdCallback {
    JSONObject handleRequest(String key, JSONObject data);
}
