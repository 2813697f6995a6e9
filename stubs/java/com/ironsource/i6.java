// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class i6 {
    public static y_2 n(i6 i6, z_2 input) {
        return null;
    }
}
