/*
 * Passes its name to AbstractAdapter and adds nothing else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of FairBid, created by FairBidAdapter. Its class and function tables are not in this
 * tree, so it resolves no classes and offers no functions.
 */
public final class FairBidBridge extends AbstractAdapter {
    public FairBidBridge(String name) {
        super(name);
    }
}
