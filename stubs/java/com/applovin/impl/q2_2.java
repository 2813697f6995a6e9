// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class q2_2 {
    public static Object t(q2_2 q2, v4_2 v4) {
        return null;
    }

    public static Object w(v4_2 v4) { return null; }
    public static Object x(v4_2 v4) { return null; }
}
