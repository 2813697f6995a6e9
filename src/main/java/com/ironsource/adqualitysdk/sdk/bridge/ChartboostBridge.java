/*
 * Passes its name to AbstractAdapter and adds no behaviour of its own, so everything it does is
 * inherited.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of Chartboost, created by ChartboostAdapter. Its class and function tables are not in
 * this tree, so it resolves no classes and offers no functions.
 */
public final class ChartboostBridge extends AbstractAdapter {
    /**
     * The name is handed to the superclass unchanged.
     */
    public ChartboostBridge(String name) {
        super(name);
    }
}
