/*
 * Both counters are static and shared by every thread, so a decode that ran without the lock could
 * corrupt another decode's state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of PayloadBridge.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CharXorState {
    static final Object lock = new Object();
    static int multiplier;
    static int index;
}
