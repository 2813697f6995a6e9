/*
 * Seven static counters shared by nine classes; one lock means a decode in any of them waits for
 * the others.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ClassFilter, CompositeNode, DebugLog, FacebookAdapter, Reporter, ServerConfig, ShiftedNameProvider, SignatureUtils, TapjoyProvider.
 * Every decoder takes the lock before it touches the other fields.
 */
final class DecodeBuffer {
    static final Object lock = new Object();
    static int index;
    static int current;
    static int shift;
    static int rotation;
    static int position;
    static int value;
    static int step;
}
