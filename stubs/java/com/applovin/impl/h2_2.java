// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class h2_2 {
    public static void a(h2_2 h, android.content.Context context) {
    }
}
