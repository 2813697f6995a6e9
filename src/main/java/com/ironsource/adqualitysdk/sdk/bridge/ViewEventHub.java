/*
 * Singleton relay from the activity lifecycle to view-tree listeners. The constructor runs once,
 * when the class is first used, and registers with LifecycleRegistry. Each resume or destroy then
 * takes the activity's decor view and hands it to a snapshot of the registered listeners.
 * register, unregister and the snapshot share the instance monitor, so the list can change during
 * delivery without a ConcurrentModificationException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners about the view trees of the host's activities: an activity's window view counts as
 * added when the activity resumes and as removed when it is destroyed.
 */
public final class ViewEventHub {
    private static final ViewEventHub INSTANCE = new ViewEventHub();

    private final List<ViewHierarchyListener> listeners = new ArrayList<>();

    private ViewEventHub() {
        // Registered in the constructor alongside the eager INSTANCE, so it happens exactly once;
        // nothing here ever unregisters it.
        LifecycleRegistry.getInstance().register(new ActivityCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume counts as an add, so an activity that returns to the front reports
                // the same root again, and listeners must tolerate repeats.
                View root = activity.getWindow().getDecorView();
                // Iterating a copy taken under the lock lets a listener register or unregister
                // from inside its callback; the lock is not held while listeners run.
                for (ViewHierarchyListener listener : copyListeners()) {
                    listener.onChildViewAdded(root);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                View root = activity.getWindow().getDecorView();
                for (ViewHierarchyListener listener : copyListeners()) {
                    listener.onChildViewRemoved(root);
                }
            }
        });
    }

    public static ViewEventHub getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ViewHierarchyListener listener) {
        // Duplicates are allowed: registering twice delivers each event twice, and unregister
        // removes only one entry.
        listeners.add(listener);
    }

    public synchronized void unregister(ViewHierarchyListener listener) {
        listeners.remove(listener);
    }

    private synchronized List<ViewHierarchyListener> copyListeners() {
        return new ArrayList<>(listeners);
    }
}
