// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class f3 {
    public static void d(f3 f) {
    }
}
