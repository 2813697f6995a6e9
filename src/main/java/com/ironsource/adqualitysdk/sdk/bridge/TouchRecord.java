/*
 * Immutable snapshot of one touch: pixel coordinates as ints and two long timestamps, with -1
 * marking an unknown time. The constructor accepts any values without checking them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The last touch seen: screen position, down time and up time (-1 where unknown).
 */
public final class TouchRecord {
    private final int x;
    private final int y;
    private final long downTime;
    private final long upTime;

    public TouchRecord(int x, int y, long downTime, long upTime) {
        this.x = x;
        this.y = y;
        this.downTime = downTime;
        this.upTime = upTime;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public long getDownTime() {
        return downTime;
    }

    public long getUpTime() {
        return upTime;
    }
}
