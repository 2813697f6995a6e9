// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class a3 {
    public static Object h(v4_2 v4) { return null; }
}
