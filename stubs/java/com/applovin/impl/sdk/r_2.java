// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk;

import java.util.List;

public class r_2 {
    public static void a(r_2 r, String value) {
    }

    public static void e(r_2 r, List<?> values) {
    }
}
