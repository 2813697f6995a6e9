/*
 * Ad format enum whose constant order doubles as the server's code.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Ad formats; the server sends them by their number (the order below), UNKNOWN for any other.
 */
public enum ISAdQualityAdType {
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    /**
     * Linear search over values(): 3 gives REWARDED_VIDEO, and a negative or too-large code such
     * as 9 falls through to UNKNOWN. Reordering the constants changes the mapping.
     */
    public static ISAdQualityAdType fromInt(int code) {
        for (ISAdQualityAdType type : values()) {
            if (type.ordinal() == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
