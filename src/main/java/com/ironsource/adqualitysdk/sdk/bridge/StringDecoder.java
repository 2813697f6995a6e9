/*
 * Static cursors and offsets for many classes' decoders, plus decode, which hands back the very
 * array it receives, so any change the caller makes to the result also shows in its input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AddExpression, BridgeFunctions, CipherUtils, FieldAccessor, MaioInfo, MapExpression, MediationRevenueReporter, MolocoBridge, ReportPayload, Scope$9.
 * Every decoder takes the lock before it touches the other fields.
 */
final class StringDecoder {
    static final Object lock = new Object();
    static int position;
    static int keyIndex;
    /**
     * A second monitor, separate from lock; code synchronized on one is not blocked by code
     * holding the other.
     */
    static final Object LOCK = new Object();
    static int index;
    static int offset;

    /** Key-stream step of the header decoders. Decodes nothing: the chars are returned as given. */
    static char[] decode(long key, char[] chars, int length) {
        return chars;
    }
}
