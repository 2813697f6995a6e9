/*
 * One deferred action; whatever it needs must be captured by the implementation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A script function bound to its arguments, to be called later.
 */
public interface PendingCallback {
    void invoke();
}
