/*
 * Pairs a reflected Field with the value it holds in the object it was found on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A member found by a reflective search, with access to its current value.
 */
public interface Provider<T> {
    T get();

    Field getField();
}
