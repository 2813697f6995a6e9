/*
 * Key, index and position kept static for five classes' decoders; they persist between decodes
 * until a decoder holding lock writes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdQualityInitializer, FieldAccessor, IndexGetter, Scope$3, WebViewTracker.
 * Every decoder takes the lock before it touches the other fields.
 */
final class XorCipherState {
    static final Object lock = new Object();
    static int key;
    static int index;
    static int position;
}
