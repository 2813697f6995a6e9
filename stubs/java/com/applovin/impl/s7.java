// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class s7 {
    public static void a(s7 s, java.lang.ref.WeakReference reference) {
    }
}
