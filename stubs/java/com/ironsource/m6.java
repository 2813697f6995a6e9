// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class m6 {
    public static void e(m6 m) {
    }
}
