// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class pj {
    public static void c(com.unity3d.ironsourceads.InitListener listener) {
    }
}
