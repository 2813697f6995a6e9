/*
 * Closed list of mediation platforms a custom revenue can name, with SELF_MEDIATED and OTHER for
 * the rest.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The mediation platform that reported a custom revenue.
 */
public enum ISAdQualityMediationNetwork {
    ADMOB, DT_FAIR_BID, HELIUM, LEVEL_PLAY, MAX, UNITY, SELF_MEDIATED, OTHER
}
