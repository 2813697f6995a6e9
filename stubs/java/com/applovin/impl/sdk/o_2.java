// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk;

public class o_2 {
    public void a(String tag, String message) {
    }
}
