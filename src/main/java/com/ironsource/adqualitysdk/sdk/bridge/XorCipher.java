/*
 * Static ints and two monitors, values and lock, shared by eleven classes' decoders. Code
 * synchronized on one monitor does not exclude code holding the other, and the ints keep their
 * last values between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AbstractStringProvider, ApiConfig, BroadcastReceiverRegistrar, ClickListenerWrapper, FieldExpression, FiveAdBridge, InfoListenerWrapper, MediationRevenueReporter, NullExpression, PresageAdapter, StringLiteralExpression.
 * Every decoder takes the lock before it touches the other fields.
 */
final class XorCipher {
    static final Object values = new Object();
    static int setMin;
    static int setPadding;
    static final Object lock = new Object();
    static int multiplier;
    static int index;
    static int key;
    static int keyValue;
}
