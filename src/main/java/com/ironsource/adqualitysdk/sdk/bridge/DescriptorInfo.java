/*
 * Adds nothing beyond handing its name to AbstractAdapter; all of its behaviour is inherited.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of Pangle, created by AbstractStringProvider.TtSdkProvider and PagSdkProvider. Its class
 * and function tables are not in this tree, so it resolves no classes and offers no functions.
 */
public final class DescriptorInfo extends AbstractAdapter {
    public DescriptorInfo(String name) {
        super(name);
    }
}
