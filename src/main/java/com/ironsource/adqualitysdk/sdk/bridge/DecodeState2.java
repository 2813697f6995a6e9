/*
 * Ten static scratch fields shared by four classes, with one lock that lets only one decode run at
 * a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AbstractStringProvider, AmazonAdBridge, HandlerUtils, InMobiAdapter.
 * Every decoder takes the lock before it touches the other fields.
 */
final class DecodeState2 {
    static final Object lock = new Object();
    static int position;
    static int mask;
    static char current;
    static int previous;
    static int counter;
    static int key;
    static int count;
    static int index;
    static int pos;
    static int shift;
}
