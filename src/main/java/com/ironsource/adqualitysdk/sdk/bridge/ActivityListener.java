/*
 * A pair of callbacks that report the app leaving the foreground or returning to it, each with the
 * activity involved.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Told when the app goes to the background (onPaused) and comes back (onResumed).
 */
public interface ActivityListener {
    void onPaused(Activity activity);

    void onResumed(Activity activity);
}
