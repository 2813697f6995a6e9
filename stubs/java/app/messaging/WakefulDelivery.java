// Stand-in for firebase-messaging's WakeLockHolder (package-private in the served library, not
// rebuilt): only the members this project calls. It takes no wake lock and just sends the intent.
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class WakefulDelivery {
    public static void send(Context context, ServiceConnector connector, Intent intent) {
        connector.send(intent);
    }
}
