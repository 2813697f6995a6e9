/*
 * A static index shared by two operator classes' decoders, which must serialize on lock because
 * they share it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of InequalityOperator, NegationOperator.
 * Every decoder takes the lock before it touches the other fields.
 */
final class TeaDecoderState {
    static final Object lock = new Object();
    static int index;
}
