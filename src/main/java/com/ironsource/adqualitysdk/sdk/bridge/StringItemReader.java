/*
 * Maps one JSONArray element to a string by reading index i with optString and pooling the result
 * through StringPool, so repeated values share an instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringItemReader implements JsonUtils.ArrayItemMapper {
  public StringItemReader() {}

  @Override
  public final Object get(JSONArray jsonArray, int i) {
    return StringPool.internString(jsonArray.optString(i));
  }
}
