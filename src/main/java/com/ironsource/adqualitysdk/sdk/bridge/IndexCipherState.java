/*
 * Two static counters for one class's decoders, guarded by a single lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of WebViewBindings.
 * Every decoder takes the lock before it touches the other fields.
 */
final class IndexCipherState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
