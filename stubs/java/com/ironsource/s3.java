// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class s3 {
    public static void e(ik i) {
    }
}
