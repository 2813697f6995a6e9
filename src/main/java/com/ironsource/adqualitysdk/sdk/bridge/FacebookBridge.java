/*
 * Only passes its name to AbstractAdapter, so its behaviour is entirely inherited.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of Facebook (Audience Network), created by FacebookAdapter. Its class and function
 * tables are not in this tree, so it resolves no classes and offers no functions.
 */
public final class FacebookBridge extends AbstractAdapter {
    public FacebookBridge(String name) {
        super(name);
    }
}
