/*
 * Finishes the given activity unless it is null or already finishing, so repeated requests for one
 * activity call finish() at most once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Acts on an activity a script names: the SDK's scripts name ad activities they close.
 */
final class ActivityUtils {
    static void handleActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
