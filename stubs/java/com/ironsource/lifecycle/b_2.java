// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource.lifecycle;

public class b_2 {
    public static void c(b_2 b) {
    }

    public static void e(b_2 b) {
    }
}
