/*
 * One static index and its lock, used by AdQualityInitializer's decoders and kept for the life of
 * the process.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdQualityInitializer.
 * Every decoder takes the lock before it touches the other fields.
 */
final class TeaCipherState {
    static final Object lock = new Object();
    static int index;
}
