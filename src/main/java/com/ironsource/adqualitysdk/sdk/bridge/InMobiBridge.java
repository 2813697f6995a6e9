/*
 * Passes its name to AbstractAdapter and adds nothing else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of InMobi, created by InMobiAdapter. Its class and function tables are not in this tree,
 * so it resolves no classes and offers no functions.
 */
public final class InMobiBridge extends AbstractAdapter {
    public InMobiBridge(String name) {
        super(name);
    }
}
