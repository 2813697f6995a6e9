/*
 * A shared scratch index; users must hold lock whenever they read or change it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ErrorLogFunction.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CharCipher {
    static final Object lock = new Object();
    static int index;
}
