// Stand-in for Firebase messaging's WakeLockHolder (not rebuilt): only the members this project calls.
package messaging;

import android.content.Intent;

public final class IntentCompleter {
    public static void complete(Intent intent) {
        // The stand-ins take no wake lock for an intent, so there is none to release.
    }
}
