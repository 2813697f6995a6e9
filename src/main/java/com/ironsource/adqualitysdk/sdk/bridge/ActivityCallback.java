/*
 * Holds only static scratch fields and one lock object; callers synchronize on lock so two
 * decoders never interleave their writes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of PayloadBridge, SettingsHolder.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ActivityCallback {
    static final Object lock = new Object();
    static int seed;
    static int key;
    static char current;
    static int previous;
    static int counter;
    static int position;
    static int index;
}
