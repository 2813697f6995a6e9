// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String message) {
    }
}
