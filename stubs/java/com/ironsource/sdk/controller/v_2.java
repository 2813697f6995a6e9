// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void k(v_2 v, com.ironsource.ne event) {
    }

    public static void i(v_2 v, String value) {
    }

    public static class r_2 {
        public static void a(r_2 r, String value) {
        }
    }
}
