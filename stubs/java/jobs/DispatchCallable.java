// Stand-in for firebase-messaging's FcmBroadcastProcessor start lambda (R8-merged in the shipped app,
// not rebuilt): only kind 1, the one this project uses. It starts the messaging service for the
// intent and gives ServiceStarter's result code.
package jobs;

import android.content.Context;
import android.content.Intent;

import app.messaging.ServiceStarter;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable<Integer> {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public DispatchCallable(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Integer call() {
        return ServiceStarter.getInstance().startMessagingService(context, intent);
    }
}
