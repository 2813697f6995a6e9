/*
 * Process-wide singleton whose level and debug flag are fixed at INFO and false; only the
 * initializer reference ever changes. Every accessor synchronizes on the instance, so a
 * setInitializer on one thread is seen by isDisabled on another.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * Logging settings of the SDK and the initializer of the running SDK (none before initialize).
 */
public final class LogConfigProvider {
    private static final LogConfigProvider INSTANCE = new LogConfigProvider();

    private final ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private final boolean debugMode = false;
    private AdQualityInitializer initializer;

    public static LogConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    /** Debug mode logs everything, whatever the level. */
    public synchronized boolean isDebugMode() {
        return debugMode;
    }

    public synchronized AdQualityInitializer getInitializer() {
        return initializer;
    }

    public synchronized void setInitializer(AdQualityInitializer initializer) {
        this.initializer = initializer;
    }

    /** True while no SDK runs: trackers stop and remove themselves. */
    public synchronized boolean isDisabled() {
        // Clearing the initializer with setInitializer(null) is what switches the SDK back to
        // disabled.
        return initializer == null;
    }
}
