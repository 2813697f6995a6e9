/*
 * Six static counters shared by seven classes; every decode in those classes runs one at a time
 * under the same lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AbstractStringProvider, AddExpression, AmazonAdBridge, CipherUtils, FairBidAdapter, MediationRevenueReporter, XorNameProvider.
 * Every decoder takes the lock before it touches the other fields.
 */
final class DecodeHelper {
    static final Object lock = new Object();
    static int cursor;
    static int offset;
    static int position;
    static int setPadding;
    static int index;
    static int previous;
}
