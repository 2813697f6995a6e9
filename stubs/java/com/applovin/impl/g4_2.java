// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl;

public class g4_2 {
    public interface b_2 {
        Object a(Object value);
    }
}
