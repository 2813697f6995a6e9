/*
 * Callback for the outcome of initialization; a failure carries an ISAdQualityInitError and a
 * message text.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Told how the SDK's initialization ended.
 */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
