/*
 * Log levels, ordered from most to least verbose.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs: a message is printed when its level is at least the configured one.
 */
public enum ISAdQualityLogLevel {
    VERBOSE, DEBUG, INFO, ERROR;

    /**
     * Compares by declaration order: with this level set to INFO, INFO and ERROR print but DEBUG
     * does not.
     */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level.compareTo(this) >= 0;
    }
}
