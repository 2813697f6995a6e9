/*
 * Passes its name straight to AbstractAdapter and adds nothing, so all of its behaviour comes from
 * the base class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of Smaato, created by SmaatoSdkDetector. Its class and function tables are not in this
 * tree, so it resolves no classes and offers no functions.
 */
public final class SmaatoProvider extends AbstractAdapter {
    public SmaatoProvider(String name) {
        super(name);
    }
}
