/*
 * Gives every LifecycleListener callback an empty body, so a subclass overrides only the events it
 * needs. onActivityAttached and onActivityReady are two further hooks, also empty, that callers
 * can invoke on any subclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * A LifecycleListener that ignores every event it does not override.
 */
public abstract class ActivityCallbacks implements LifecycleListener {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityAttached(Activity activity) {
    }

    public void onActivityReady(Activity activity) {
    }
}
