/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Decides whether a view is one the caller looks for.
 */
public interface ViewPredicate {
    boolean matches(View view);
}
