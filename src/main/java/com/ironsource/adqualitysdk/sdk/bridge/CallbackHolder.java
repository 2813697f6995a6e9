/*
 * Wraps a Target whose dispatch runs later. The reference is final, so a holder always points at
 * the same target.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the object whose pending dispatch a ForwardingRunnable runs.
 */
final class CallbackHolder {
    /** Something with a dispatch to run later. */
    interface Target {
        void dispatch();
    }

    final Target outer;

    CallbackHolder(Target outer) {
        this.outer = outer;
    }
}
