// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void init(android.content.Context context, String accountId, org.json.JSONObject consent, SdkInitializationListener listener) {
        // Reports success at once, unlike the asynchronous SDK.
        listener.onInitializationComplete(null);
    }

    public static void c(SdkInitializationListener listener, String error) {
    }
}
