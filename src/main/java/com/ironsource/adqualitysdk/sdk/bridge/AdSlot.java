/*
 * Tells whether an app key is among the slot's keys by exact, case-sensitive match. The list is
 * kept as it was passed in, not copied.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A network slot of the remote settings: the app keys it serves.
 */
public final class AdSlot {
    private final List<String> appKeys;

    public AdSlot(List<String> appKeys) {
        this.appKeys = appKeys;
    }

    public boolean supports(String appKey) {
        return appKeys.contains(appKey);
    }
}
