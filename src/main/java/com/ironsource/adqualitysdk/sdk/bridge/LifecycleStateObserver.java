/*
 * LifecycleRegistry calls these as its count of started activities leaves zero or returns to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told when the app comes to the foreground or goes to the background.
 */
public interface LifecycleStateObserver {
    void onEnterForeground();

    void onEnterBackground();
}
