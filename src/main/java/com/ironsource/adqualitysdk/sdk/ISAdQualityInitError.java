package com.ironsource.adqualitysdk.sdk;

/**
 * Why the SDK's initialization failed.
 */
public enum ISAdQualityInitError {
    /** A network connector did not load within the init timeout. */
    CONNECTOR_LOAD_TIMEOUT,
    /** Initialization threw. */
    EXCEPTION_ON_INIT
}
