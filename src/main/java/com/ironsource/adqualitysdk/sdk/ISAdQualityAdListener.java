package com.ironsource.adqualitysdk.sdk;

/**
 * The host's listener for ad events the SDK observes.
 */
public interface ISAdQualityAdListener {
}
