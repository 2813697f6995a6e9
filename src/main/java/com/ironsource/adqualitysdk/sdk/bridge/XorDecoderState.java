/*
 * Static key and index for EqualityOperator's decoders; they are process-wide, so reads and writes
 * happen under lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of EqualityOperator.
 * Every decoder takes the lock before it touches the other fields.
 */
final class XorDecoderState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
