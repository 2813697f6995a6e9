// Stand-in for firebase-messaging's FcmBroadcastProcessor continuation (a lambda of the served
// library, not rebuilt): only the members this project calls. On Android O and later a start that
// failed with 402 (no background start allowed) is retried through a service connection.
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ServiceResultContinuation implements Continuation<Integer, Task<Integer>> {
    private final Context context;
    private final Intent intent;

    /** foreground is the intent's own flag; the retry sends through a connection either way. */
    public ServiceResultContinuation(Context context, Intent intent, boolean foreground) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        if (!PlatformVersion.isAtLeastO() || task.getResult() != 402) {
            return task;
        }
        return new ServiceConnector(context).send(intent).continueWith(new executors.ResultBundle(), t -> 403);
    }
}
