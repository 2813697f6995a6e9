/*
 * Two static counters behind one shared lock; all callers share them, so access must hold lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of Scope$9.
 * Every decoder takes the lock before it touches the other fields.
 */
final class MixCipherState {
    static final Object lock = new Object();
    static int index;
    static int current;
}
