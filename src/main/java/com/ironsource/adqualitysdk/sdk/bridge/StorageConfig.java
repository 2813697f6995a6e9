/*
 * Holds a single static final String; as a compile-time constant it is inlined into every class
 * that reads it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Settings of the SDK's encrypted storage. The cipher secret was one of the hidden strings; the
 * tables were emptied, so it is empty here.
 */
final class StorageConfig {
    static final String cipherSecret = "";
}
