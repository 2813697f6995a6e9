/*
 * Lets a part of the settings expose its raw JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Gives a part of the remote settings as JSON.
 */
public interface ConfigSource {
    JSONObject getJson();
}
