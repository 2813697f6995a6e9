// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class d0_2 {
    public static void a(d0_2 d, android.view.View view) {
    }
    public static void i(d0_2 d) {
    }
}
