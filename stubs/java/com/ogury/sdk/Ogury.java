// Stand-in for the Ogury SDK (not rebuilt): only the members this project calls.
package com.ogury.sdk;

public class Ogury {
    /**
     * Always null here; the Ogury SDK returns its version string.
     */
    public static String getSdkVersion() { return null; }
}
