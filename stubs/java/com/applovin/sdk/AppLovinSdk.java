// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.sdk;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public static AppLovinSdk getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * An empty body here; the real SDK starts initialization.
     */
    public void initializeSdk() {
    }
}
