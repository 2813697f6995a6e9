/*
 * Callbacks that ViewEventHub invokes with an activity's decor view: added on resume, removed on
 * destroy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Told when a window's view tree appears or goes away.
 */
public interface ViewHierarchyListener {
    void onChildViewAdded(View child);

    void onChildViewRemoved(View child);
}
