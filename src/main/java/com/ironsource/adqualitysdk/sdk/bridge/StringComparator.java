package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

/**
 * Casts both objects to String and orders them with VersionUtils.compare.
 */
final class StringComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return VersionUtils.compare((String) o1, (String) o2);
    }
}
