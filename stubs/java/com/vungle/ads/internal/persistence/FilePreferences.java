// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {
    public static void a(FilePreferences preferences, HashMap<?, ?> values) {
    }
}
