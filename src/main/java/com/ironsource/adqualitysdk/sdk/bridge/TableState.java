/*
 * Length, index and pos held as static fields for eight classes' decoders; all eight use one lock,
 * so only one of those decoders runs at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Scratch state shared by the string decoders of BaseCommand, BridgeRequest, CommandHandler, IronSourceInfo, MolocoBridge, OguryAdapter, PrefixedWrapper, TouchOverlayManager.
 * Every decoder takes the lock before it touches the other fields.
 */
final class TableState {
    static final Object lock = new Object();
    static int length;
    static int index;
    static int pos;
}
