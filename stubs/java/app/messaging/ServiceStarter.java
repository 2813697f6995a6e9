// Stand-in for firebase-messaging's ServiceStarter (package-private in the served library, not
// rebuilt): only the members this project calls. Queues the intent and starts the app's
// com.google.firebase.MESSAGING_EVENT service for it; the result codes are the library's.
package app.messaging;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayDeque;
import java.util.Queue;

public class ServiceStarter {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static ServiceStarter instance;
    private final Queue<Intent> messagingEvents = new ArrayDeque<>();

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    /** The next intent the messaging service is to handle, or null. */
    public synchronized Intent getMessagingEvent() {
        return messagingEvents.poll();
    }

    public boolean supportsWakefulDelivery(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }

    /** -1 once the service is started; 404 no service, 401 not allowed, 402 not startable now. */
    public int startMessagingService(Context context, Intent intent) {
        synchronized (this) {
            messagingEvents.offer(intent);
        }
        Intent serviceIntent = new Intent(ACTION_MESSAGING_EVENT);
        serviceIntent.setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
        if (info != null && info.serviceInfo != null) {
            // The name is used as resolved, whereas the library also expands a name that starts
            // with a dot.
            serviceIntent.setClassName(context.getPackageName(), info.serviceInfo.name);
        }
        try {
            // This uses plain startService even when supportsWakefulDelivery holds, whereas the
            // library then starts the service with a wake lock.
            ComponentName service = context.startService(serviceIntent);
            return service == null ? 404 : -1;
        } catch (SecurityException e) {
            return 401;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}
