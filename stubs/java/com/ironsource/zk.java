// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

public class zk {
    public static void q(zk zk, LevelPlayBannerAdViewListener listener) {
    }

    public static void v(zk zk, LevelPlayAdError error) {
    }
}
