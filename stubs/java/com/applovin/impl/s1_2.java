// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class s1_2 {
    public static void F(s1_2 s) {
    }
}
