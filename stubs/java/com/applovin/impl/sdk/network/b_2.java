// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 b) {
    }
}
