/*
 * Static scratch values shared across the process. Nothing here enforces locking, so any new user
 * must take the monitors that existing users take.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdNetworkDescriptor, IndexSetter, Scope$2, WebViewBindings.
 * Every decoder takes the lock before it touches the other fields.
 */
final class BlockCipherState {
    static final Object instancePool = new Object();
    static int instanceCount;
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;
}
