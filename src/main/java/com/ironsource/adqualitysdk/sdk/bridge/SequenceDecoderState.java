/*
 * Static cursor, key, previous and current char, and a count that DivisionOperator's decoders
 * update step by step; they live for the process and carry over between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of DivisionOperator.
 * Every decoder takes the lock before it touches the other fields.
 */
final class SequenceDecoderState {
    static final Object lock = new Object();
    static int position;
    static int key;
    static char current;
    static int previous;
    static int count;
}
