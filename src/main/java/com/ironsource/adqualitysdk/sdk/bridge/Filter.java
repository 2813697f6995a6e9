/*
 * A predicate over a Provider, returning true to keep it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Decides whether a member found by a reflective search is kept.
 */
public interface Filter {
    boolean test(Provider provider);
}
