// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.sdk;

public class c_2 {
    public interface b_2 {
        void a(a_2 result);
    }

    public static class a_2 {
    }
}
