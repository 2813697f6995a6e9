// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class iq {
    public static void h(iq i, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
    public static void f(iq i) {
    }
}
