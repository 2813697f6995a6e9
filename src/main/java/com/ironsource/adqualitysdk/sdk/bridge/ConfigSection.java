/*
 * Wraps one settings object and reads four values from it, each with a fallback when it is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of the remote settings: block and allow lists, a count and a limit (keys: JsonKeys).
 */
public final class ConfigSection {
    private final JSONObject json;

    public ConfigSection(JSONObject json) {
        // A null input becomes an empty object, so every getter returns its fallback instead of
        // failing.
        this.json = json != null ? json : new JSONObject();
    }

    public List<String> getBlockList() {
        // Each call builds a fresh empty list as the fallback, so callers may change the returned
        // list when the key is missing.
        return JsonUtils.getStringList(json, JsonKeys.BLOCK_LIST, new ArrayList<String>());
    }

    public List<String> getAllowList() {
        return JsonUtils.getStringList(json, JsonKeys.ALLOW_LIST, new ArrayList<String>());
    }

    public int getCount() {
        // With optInt, -1 comes back both when the key is absent and when its value cannot be read
        // as an int.
        return json.optInt(JsonKeys.COUNT, -1);
    }

    public int getLimit() {
        return json.optInt(JsonKeys.LIMIT, -1);
    }
}
