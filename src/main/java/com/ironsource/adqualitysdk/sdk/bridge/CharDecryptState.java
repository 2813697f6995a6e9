/*
 * Process-wide scratch counters with two monitors, lock and setMin. Nothing here enforces which
 * monitor guards which field, so a new user must follow the existing users' locking exactly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdQualityConfigA, AdQualityConfigB, AmazonAdBridge, CompletionWrapper, EmptyExpression, MobileAdsDetector, MyTargetAdapter, PreparedListenerWrapper, ResultLogger.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CharDecryptState {
    static final Object lock = new Object();
    static int position;
    static int index;
    static int cursor;
    static final Object setMin = new Object();
    static int setPadding;
}
