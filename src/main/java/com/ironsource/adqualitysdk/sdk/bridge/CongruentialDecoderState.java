/*
 * Two static counters guarded by one lock; without it, concurrent decodes would overwrite each
 * other's state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ModuloOperator.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CongruentialDecoderState {
    static final Object lock = new Object();
    static int index;
    static int current;
}
