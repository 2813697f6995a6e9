package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;

/**
 * Activity lifecycle events as LifecycleRegistry hands them on.
 */
public interface LifecycleListener extends Application.ActivityLifecycleCallbacks {
}
