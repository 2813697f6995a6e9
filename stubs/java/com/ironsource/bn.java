// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class bn {
    public static y_2 n(bn bn, z_2 input) {
        return null;
    }
}
