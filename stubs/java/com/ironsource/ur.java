// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

public class ur {
    public static void b(mr m, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
