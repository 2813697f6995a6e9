/*
 * Immutable holder of three long timestamps, set once in the constructor and only read afterwards;
 * the class does no arithmetic on them, so units and any comparison between server and local
 * clocks are left to its callers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The clocks of the last settings exchange: server time, local time when it was received, and the
 * local time the cached settings were written.
 */
public final class SessionState {
    private final long serverTime;
    private final long localTime;
    private final long cachedTime;

    public SessionState(long serverTime, long localTime, long cachedTime) {
        this.serverTime = serverTime;
        this.localTime = localTime;
        this.cachedTime = cachedTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getLocalTime() {
        return localTime;
    }

    public long getCachedTime() {
        return cachedTime;
    }
}
