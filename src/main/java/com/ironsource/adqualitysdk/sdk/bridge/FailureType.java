/*
 * Reasons a load can fail; only FAILED exists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Why loading a network stopped.
 */
public enum FailureType {
    FAILED
}
