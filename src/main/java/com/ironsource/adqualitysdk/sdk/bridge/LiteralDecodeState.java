/*
 * Static scratch fields with no behaviour of their own; every caller shares one copy, so access
 * must hold lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of BridgeConfig.
 * Every decoder takes the lock before it touches the other fields.
 */
final class LiteralDecodeState {
    static final Object lock = new Object();
    static int pos;
    static int mask;
    static char currentChar;
    static int previousChar;
    static int step;
}
