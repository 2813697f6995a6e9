/*
 * Static cursor, offset, current value and rotation shared by four classes' decoders; they are
 * class-wide, so a decoder must hold lock for its whole run or another overwrites them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ComparisonExpression, MultiplyExpression, Scope$9, WebViewTracker.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ShiftCipherState {
    static final Object lock = new Object();
    static int index;
    static int offset;
    static int current;
    static int rotation;
}
