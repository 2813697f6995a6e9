/*
 * Turns one JSON array element into an ISAdQualityAdType by reading it as an int through fromInt;
 * a missing or non-numeric entry reads as 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeArrayMapper implements JsonUtils.ArrayItemMapper {
    @Override
    public final Object get(JSONArray array, int index) {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }
}
