/*
 * A single static index plus its lock; the index survives between calls because nothing here
 * resets it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of LessThanOperator.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ShiftDecoderState {
    static int index;
    static final Object lock = new Object();
}
