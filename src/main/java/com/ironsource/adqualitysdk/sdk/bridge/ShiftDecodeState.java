/*
 * Three static ints, a cursor, a current value and a rotation, kept for DefaultScope's decoders
 * and guarded by taking lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of DefaultScope.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ShiftDecodeState {
    static final Object lock = new Object();
    static int index;
    static int current;
    static int rotation;
}
