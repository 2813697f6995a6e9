/*
 * Same shape as PairCipherState but with its own lock and fields, so its callers never contend
 * with that class's callers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of UniqueIdProvider.
 * Every decoder takes the lock before it touches the other fields.
 */
final class PairDecodeState {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
