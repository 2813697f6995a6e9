// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class g4_2 {
    public interface b_2 {
        Object a(Object value);
    }

    public interface a_2 {
        void a(Object value);
    }

    public static void c(g4_2 g, g4_2.b_2 listener) {
    }
}
