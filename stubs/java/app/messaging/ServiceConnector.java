// Stand-in for firebase-messaging's WithinAppServiceConnection (package-private in the served
// library, not rebuilt): only the members this project calls. It hands each intent to the app's
// messaging service through ServiceStarter instead of binding to the service.
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceConnector {
    private final Context context;

    public ServiceConnector(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> send(Intent intent) {
        PendingRequest request = new PendingRequest(intent);
        ServiceStarter.getInstance().startMessagingService(context, intent);
        // Completes once the start is requested; WithinAppServiceConnection completes after the
        // service handles the intent.
        request.result.trySetResult(null);
        return request.result.getTask();
    }

    public static final class PendingRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

        public PendingRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
