/*
 * Only forwards its name to AbstractAdapter; every lookup and function it has comes from that base
 * class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of AppLovin, created by AppLovinConfig. Its class and function tables are not in this
 * tree, so it resolves no classes and offers no functions.
 */
public final class TagProviderD extends AbstractAdapter {
    public TagProviderD(String name) {
        super(name);
    }
}
