// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public class cl {
    public static void k(cl cl, LevelPlayReward reward) {
    }

    public static void m(cl cl, LevelPlayAdError error) {
    }

    public static void o(cl cl, com.unity3d.mediation.LevelPlayAdError error) {
    }
    public static void w(cl cl) {
    }
}
