/*
 * Hands its name to AbstractAdapter and has no behaviour of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of ironSource mediation, created by IronSourceInfo. Its class and function tables are
 * not in this tree, so it resolves no classes and offers no functions.
 */
public final class IronSourceProvider extends AbstractAdapter {
    public IronSourceProvider(String name) {
        super(name);
    }
}
