/*
 * Named adapter that adds nothing of its own: the name given goes straight to the AbstractAdapter
 * constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of BidMachine, created by BidMachineProvider. Its class and function tables are not in
 * this tree, so it resolves no classes and offers no functions.
 */
public final class LabelInfo extends AbstractAdapter {
    public LabelInfo(String name) {
        super(name);
    }
}
