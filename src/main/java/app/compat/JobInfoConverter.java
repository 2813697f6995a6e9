/*
 * Builds a ComponentName that points WorkManager's SystemJobService at this app's package, and
 * keeps a log tag made by Logger.tagWithPrefix.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Logger;

public final class JobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    /**
     * The name is built from the application context, so any context passed in gives the same
     * component.
     */
    public JobInfoConverter(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
