// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class z6 {
    public static void c(z6 z6, IronSourceError error) {
    }
}
