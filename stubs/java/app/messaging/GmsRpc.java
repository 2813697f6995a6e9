// Stand-in for firebase-messaging's GmsRpc.getProxyNotificationData (firebase-messaging 23 and later;
// the served 22.0.0 has no such call, not rebuilt): only the members this project calls. Proxied
// notifications come from Google Play services, which is not on this device: none is ever waiting.
package app.messaging;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class GmsRpc {
    public static Task<CloudMessage> getProxyNotificationData(FirebaseMessaging firebaseMessaging) {
        return Tasks.forResult(null);
    }
}
