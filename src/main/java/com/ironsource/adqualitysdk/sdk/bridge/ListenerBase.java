/*
 * Holds one listener, fixed at construction and possibly null, so subclasses can pass calls on to
 * it through getListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base of the listener wrappers: keeps the listener that was installed before the wrapper.
 */
public abstract class ListenerBase<T> {
    private final T listener;

    public ListenerBase(T listener) {
        this.listener = listener;
    }

    public final T getListener() {
        return listener;
    }
}
