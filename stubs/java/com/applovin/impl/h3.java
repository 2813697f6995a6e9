// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class h3 {
    public interface a_2 {
        void a(boolean success, Object first, Object second);
    }
}
