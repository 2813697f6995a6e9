/*
 * Lets a wrapper expose the object it wraps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A stand-in object that wraps another; getSelf gives the wrapped object.
 */
public interface Copyable {
    Object getSelf();
}
