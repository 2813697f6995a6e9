/*
 * Holds the field names used in event records; only TIMESTAMP is declared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of event records. Their text was one of the SDK's hidden strings; the tables were emptied,
 * so every key is empty here.
 */
final class EventKeys {
    static final String TIMESTAMP = "";
}
