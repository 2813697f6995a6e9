// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class b7 {
    public static void c(b7 b, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
