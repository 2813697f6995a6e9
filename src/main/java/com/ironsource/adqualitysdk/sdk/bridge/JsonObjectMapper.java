/*
 * Wraps the JSON object stored under the key in a ConfigSection; a missing or non-object value
 * gives ConfigSection null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonObjectMapper implements JsonUtils.KeyValueMapper {
    @Override
    public final Object valueOf(JSONObject json, String key) {
        return new ConfigSection(json.optJSONObject(key));
    }
}
