/*
 * Static scratch state shared across the whole process. Nothing here enforces locking, so any new
 * user must follow the same lock discipline as the existing users.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of CallExpression, FieldCriteria, InneractiveInfo, ReflectionBridge, ReportPayload, TapjoyInfo.
 * Every decoder takes the lock before it touches the other fields.
 */
final class BitState {
    static final Object lock = new Object();
    static int index;
    static final Object LOCK = new Object();
    static int counter;
}
