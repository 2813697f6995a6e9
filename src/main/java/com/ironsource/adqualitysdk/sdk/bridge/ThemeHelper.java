/*
 * Static decoder fields only (index, carry, position, current and last char), shared by three
 * classes' decoders under one lock and kept across calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ApiConfig, CommandHandler, ExpressionNode.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ThemeHelper {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int carry;
    static int position;
    static int lastChar;
}
