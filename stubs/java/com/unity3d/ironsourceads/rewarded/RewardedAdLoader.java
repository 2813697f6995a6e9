// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAdLoader {
    public static void b(com.ironsource.xl x) {
    }
}
