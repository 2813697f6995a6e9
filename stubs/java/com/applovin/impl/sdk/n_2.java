// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk;

public class n_2 {
    public static void b(n_2 n, Long value) {
    }
}
