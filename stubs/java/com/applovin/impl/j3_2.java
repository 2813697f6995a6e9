// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class j3_2 {
    public static Object c(Long first, Long second) {
        return null;
    }
}
