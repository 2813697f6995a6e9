/*
 * A static length and index that WebViewTracker's decoders read and advance; both persist across
 * calls until a decoder sets them again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of WebViewTracker.
 * Every decoder takes the lock before it touches the other fields.
 */
final class TableCipherState {
    static final Object lock = new Object();
    static int length;
    static int index;
}
