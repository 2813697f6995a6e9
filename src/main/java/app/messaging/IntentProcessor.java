/*
 * Delivers messaging intents to the app's handlers, either through an executor in this process or
 * through a process-wide ServiceConnector. processIntent first turns a base64 raw-data extra into
 * bytes. On Android 8 or later, for apps targeting API 26+, an intent without the foreground flag
 * is handed to the connector. Otherwise a callable runs the intent on the instance's executor, and
 * a continuation on that executor handles its result.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

@KeepForSdk
public final class IntentProcessor {

    public static final Object lock = new Object();

    /**
     * Created lazily under lock on first use and then shared by every instance, so it keeps the
     * context passed by the first caller.
     */
    public static ServiceConnector sharedProcessor;
    public final Context context;
    public final executors.ResultBundle executor;

    public IntentProcessor(Context context) {
        this.context = context;
        this.executor = new executors.ResultBundle();
    }

    public static Task<Integer> startServiceIntent(Context context, Intent intent, boolean foreground) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceConnector processor;
        synchronized (lock) {
            if (sharedProcessor == null) {
                sharedProcessor = new ServiceConnector(context);
            }
            processor = sharedProcessor;
        }
        if (!foreground) {
            // Background delivery returns the send result as converted by the continuation, so the
            // caller waits for the service.
            return processor.send(intent).continueWith(new executors.ResultBundle(), new app.ads.ConfigAdapter(6));
        }
        if (ServiceStarter.getInstance().supportsWakefulDelivery(context)) {
            WakefulDelivery.send(context, processor, intent);
        } else {
            processor.send(intent);
        }
        // Foreground delivery does not wait for the result and reports -1 at once.
        return Tasks.forResult(-1);
    }

    @KeepForSdk
    public final Task<Integer> processIntent(Intent intent) {
        String data64 = intent.getStringExtra("gcm.rawData64");
        if (data64 != null) {
            // Flag 0 is Base64.DEFAULT; the decoded bytes replace the string extra under
            // "rawData".
            intent.putExtra("rawData", Base64.decode(data64, 0));
            intent.removeExtra("gcm.rawData64");
        }
        boolean onOreoOrHigher = PlatformVersion.isAtLeastO();
        Context context = this.context;
        boolean backgroundDeliveryThrottled = onOreoOrHigher && context.getApplicationInfo().targetSdkVersion >= 26;
        boolean receivedFromApplication = (intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0;
        // receivedFromApplication is false whenever this branch is taken, so this call always uses
        // the background path of startServiceIntent.
        if (backgroundDeliveryThrottled && !receivedFromApplication) {
            return startServiceIntent(context, intent, receivedFromApplication);
        }
        executors.ResultBundle executor = this.executor;

        return Tasks.call(executor, new jobs.DispatchCallable(1, context, intent))
                .continueWithTask(executor, new ServiceResultContinuation(context, intent, receivedFromApplication));
    }
}
