// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class rl {
    public static void c(rl r, Runnable runnable) {
    }
}
