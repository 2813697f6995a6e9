/*
 * Three static counters shared by six classes, so decodes in those classes take turns through the
 * one lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AppLovinConfig, ChartboostAdapter, JsonUtils, PresageAdapter, RepeatParser, SmaatoSdkDetector.
 * Every decoder takes the lock before it touches the other fields.
 */
final class DecodeBuffer2 {
    static final Object lock = new Object();
    static int length;
    static int index;
    static int position;
}
