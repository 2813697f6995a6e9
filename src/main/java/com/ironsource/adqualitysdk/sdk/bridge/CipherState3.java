/*
 * Holds two lock objects, lock and LOCK, with their own counters; because the names differ only in
 * case, a maintainer must check which one a decoder takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdClassRegistry, ApiResponse, EventDispatcher, GdtBridge, IronSourceProvider2, SubtractExpression, SyncTracker.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CipherState3 {
    static final Object lock = new Object();
    static int index;
    static int position;
    static final Object LOCK = new Object();
    static int POSITION;
}
