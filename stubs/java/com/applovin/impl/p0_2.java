// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class p0_2 {
    public interface c_2 {
        void a(b_2 value);
    }

    public static class b_2 {
    }

    public static void c(p0_2 p0, b_2 value) {
    }
}
