/*
 * Canonicalises strings through a static HashMap: the first instance seen for a value is stored
 * and then returned for every later equal string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
  private static Map<String, String> pool = new HashMap();

  public static String internString(String str) {
    String str2 = pool.get(str);
    if (str2 != null) {
      return str2;
    }
    // HashMap accepts a null key, so a null argument is stored and comes back as null.
    pool.put(str, str);
    return str;
  }
}
