/*
 * Adds nothing to AbstractAdapter beyond handing it the name; all of its behaviour is inherited.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of HyprMX, created by PlacementProvider. Its class and function tables are not in this
 * tree, so it resolves no classes and offers no functions.
 */
public final class TypeInfo extends AbstractAdapter {
    public TypeInfo(String name) {
        super(name);
    }
}
