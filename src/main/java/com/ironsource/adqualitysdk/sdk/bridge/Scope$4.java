/*
 * Holds only the Scope reference, fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The Scope a Scope$4$4 task dispatches its view event to.
 */
final class Scope$4 {
    final Scope scope;

    Scope$4(Scope scope) {
        this.scope = scope;
    }
}
