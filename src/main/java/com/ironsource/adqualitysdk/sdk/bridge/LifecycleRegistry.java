/*
 * One shared hub for the host app's activity lifecycle. attach registers it with the Application
 * once, and callbacks arrive only after that. Each callback first updates shared state under the
 * instance lock. It then calls listeners and observers on copies taken under that lock, so a
 * listener may register or unregister while it is being notified. A count of started activities
 * turns the first start into a foreground event. The stop that brings the count back to zero
 * becomes a background event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Follows the host app's activities once attached to its Application: keeps the current activity,
 * hands every lifecycle event to the registered listeners and tells observers when the app enters
 * the foreground or the background.
 */
public final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
    private static final LifecycleRegistry INSTANCE = new LifecycleRegistry();

    private final List<LifecycleListener> listeners = new ArrayList<>();
    private final List<LifecycleStateObserver> observers = new ArrayList<>();
    /**
     * Held weakly so a finished activity can be collected. It is set on every resume and cleared
     * only when that same activity is destroyed.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private Application application;
    /**
     * Activities between onActivityStarted and onActivityStopped; zero means no activity of the
     * app is visible.
     */
    private int startedCount;

    public static LifecycleRegistry getInstance() {
        return INSTANCE;
    }

    /** Starts following the activities of the app the context belongs to; later calls do nothing. */
    public synchronized void attach(Context context) {
        if (application == null) {
            // The cast requires the application context to be the Application object; later calls
            // keep the first Application and ignore their context.
            application = (Application) context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized void register(LifecycleListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public synchronized void addObserver(LifecycleStateObserver observer) {
        observers.add(observer);
    }

    public synchronized Activity getCurrentActivity() {
        return currentActivity.get();
    }

    private synchronized List<LifecycleListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    private synchronized List<LifecycleStateObserver> copyObservers() {
        return new ArrayList<>(observers);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean enteringForeground;
        synchronized (this) {
            // The post-increment compares the old count, so only 0 → 1 counts as entering the
            // foreground. For example, a second activity starting while one is visible moves the
            // count 1 → 2 and sends nothing.
            enteringForeground = startedCount++ == 0;
        }
        if (enteringForeground) {
            for (LifecycleStateObserver observer : copyObservers()) {
                // Observers hear of the foreground before listeners see the start.
                observer.onEnterForeground();
            }
        }
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            currentActivity = new WeakReference<>(activity);
        }
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean enteringBackground;
        synchronized (this) {
            // The check keeps a stop without a matching start, such as one for an activity started
            // before attach, from driving the count negative. 1 → 0 reports the background, while
            // 0 stays 0 and sends nothing.
            enteringBackground = startedCount > 0 && --startedCount == 0;
        }
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivityStopped(activity);
        }
        // Unlike the start, listeners get the stop before observers hear of the background.
        if (enteringBackground) {
            for (LifecycleStateObserver observer : copyObservers()) {
                observer.onEnterBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // The identity check matters: if another activity resumed since, the destroyed one is
            // no longer current and the reference is kept.
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
        for (LifecycleListener listener : copyListeners()) {
            listener.onActivityDestroyed(activity);
        }
    }
}
