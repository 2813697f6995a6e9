/*
 * Index, key, previous and current char, and a count, all static; SyncTracker's decoders update
 * them under lock, and the values persist between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of SyncTracker.
 * Every decoder takes the lock before it touches the other fields.
 */
final class TextCipherState {
    static final Object lock = new Object();
    static int index;
    static int key;
    static char current;
    static int previous;
    static int count;
}
