// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class k_2 {
    public static void n(k_2 k, AppLovinSdkInitializationConfiguration configuration) {
    }

    public static void b(k_2 k, String value) {
    }

    public static void l(k_2 k) {
    }

    public static void j(k_2 k) {
    }
}
