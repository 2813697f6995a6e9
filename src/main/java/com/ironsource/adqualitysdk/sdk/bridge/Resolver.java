package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Marker of the object that resolves members for a search configuration.
 */
public interface Resolver {
}
