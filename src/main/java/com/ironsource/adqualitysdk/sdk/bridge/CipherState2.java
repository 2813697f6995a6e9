/*
 * Has two lock objects, sharedLock and lock, each next to its own group of counters; which lock
 * guards which counters is decided by the decoders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdData, AdQualityConfigC, ConnectivityReceiver, ConnectivityReceiver$2, DeviceIdentity.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CipherState2 {
    static final Object sharedLock = new Object();
    static int position;
    static int lastChar;
    static final Object lock = new Object();
    static int index;
    static int previous;
    static int current;
}
