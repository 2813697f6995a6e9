// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4_2;

public class b_2 {
    public static Object z(d_2 d, v4_2 v4) {
        return null;
    }

    public static Object y(com.applovin.impl.v4_2 v4) { return null; }
    public static Object F(com.applovin.impl.v4_2 v4) { return null; }
    public static Object u(com.applovin.impl.v4_2 v4) { return null; }
    public static Object G(com.applovin.impl.v4_2 v4) { return null; }
}
