// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class t6$a {
    public static void f(android.view.View view) {
    }
}
