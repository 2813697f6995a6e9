/*
 * Three static counters guarded by a single lock for one class's decoders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of GreaterThanOperator.
 * Every decoder takes the lock before it touches the other fields.
 */
final class Executor {
    static final Object lock = new Object();
    static int cursorId;
    static int leftHalf;
    static int size;
}
