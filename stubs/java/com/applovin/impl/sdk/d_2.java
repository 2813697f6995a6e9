// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk;

public class d_2 {
    public static void b(d_2 d, c_2.a_2 result) {
    }

    public static void c(d_2 d) {
    }
}
