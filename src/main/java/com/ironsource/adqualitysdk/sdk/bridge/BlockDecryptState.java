/*
 * A single shared position counter; any user must hold lock while reading or updating it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ClassFilter.
 * Every decoder takes the lock before it touches the other fields.
 */
final class BlockDecryptState {
    static final Object lock = new Object();
    static int position;
}
