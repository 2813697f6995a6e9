/*
 * A single notification with no arguments, invoked once the awaited data is available.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by Registry when its remote settings (or the ad slots among them) are in place.
 */
public interface Callback {
    void onReady();
}
