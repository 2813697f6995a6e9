// Stand-in for Firebase's StrictMode helper (not rebuilt): only the members this project calls.
package platform;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static void enableApi26Detections(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
