/*
 * Receives a single call when connectivity changes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by ConnectivityReceiver when the connectivity state changes.
 */
public interface ConnectivityListener {
    void onComplete();
}
