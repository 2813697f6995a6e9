// Stand-in for the ironSource / LevelPlay SDK (not rebuilt): only the members this project calls.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void b(Runnable runnable, java.util.concurrent.CountDownLatch latch) {
    }
}
