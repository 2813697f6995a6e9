/*
 * Holds static scratch fields plus two hooks for the block decoders. Because the fields are static
 * and serve fourteen classes, a decode in one class waits for any decode running in another.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of AdQualityInitializer, AdUnitConfig, BridgeCommands, BridgeRequest, FeistelNameProvider, GdtBridge, GreaterThanOperator, MolocoInfo, ReportFailureTask, Scope$2, SettingsStore, TaggedValue, TouchOverlayManager, WebViewHolder.
 * Every decoder takes the lock before it touches the other fields.
 */
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;
    static int blockIndex;
    static char current;
    static int counter;
    static int first;
    static int second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;

    /** Key step of the block decoders. Decodes nothing: the key table is left as given. */
    static void expandKey(int[] keys) {
    }

    /** Round function of the block decoders. Decodes nothing: it adds no mixing. */
    static int mix(int half) {
        // A constant 0 means every round gives the same output whatever half it receives.
        return 0;
    }
}
