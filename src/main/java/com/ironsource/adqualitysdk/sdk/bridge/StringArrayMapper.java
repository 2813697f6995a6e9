package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Maps array element index to its string form, interned through StringPool.
 */
final class StringArrayMapper implements JsonUtils.ArrayItemMapper {
    @Override
    public final Object get(JSONArray array, int index) {
        return StringPool.internString(array.optString(index));
    }
}
