/*
 * Decides for a given activity whether its runtime class name is on the block list or passes the
 * allow list. One shared instance holds both lists, and both checks return false for a null
 * activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Which activities touch tracking covers, by class name: the block list of the remote settings
 * (covered through an overlay) and the allow list (an empty list allows all). The settings never
 * arrive in this copy (see Registry), so both lists stay empty.
 */
public final class ActivityFilter {
    private static final ActivityFilter INSTANCE = new ActivityFilter();

    private final List<String> blockList = new ArrayList<>();
    private final List<String> allowList = new ArrayList<>();

    public static ActivityFilter getInstance() {
        return INSTANCE;
    }

    public boolean isExcluded(Activity activity) {
        // Matches the exact runtime class name, so a subclass of a blocked activity is not
        // excluded.
        return activity != null && blockList.contains(activity.getClass().getName());
    }

    public boolean isAllowed(Activity activity) {
        // An empty allow list admits every non-null activity. With the list [a.B], only activities
        // whose class is exactly a.B pass.
        return activity != null && (allowList.isEmpty() || allowList.contains(activity.getClass().getName()));
    }
}
