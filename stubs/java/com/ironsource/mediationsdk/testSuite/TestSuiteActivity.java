// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void d(TestSuiteActivity activity) {
    }
}
