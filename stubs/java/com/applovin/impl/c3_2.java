// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class c3_2 {
    public static void b(c3_2 c, android.content.Context context) {
    }
}
