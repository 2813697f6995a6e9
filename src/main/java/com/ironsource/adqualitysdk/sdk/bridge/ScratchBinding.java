/*
 * One lock and one static index that persist across decode calls; every caller shares them, so the
 * index carries over between uses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of ApiConfig, IdentifiedPayload, OguryAdapter, ReportTask, SeekCompleteListenerWrapper, TouchListenerWrapper.
 * Every decoder takes the lock before it touches the other fields.
 */
final class ScratchBinding {
    static final Object lock = new Object();
    static int index;
}
