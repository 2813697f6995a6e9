/*
 * Initializes through the facade singleton with the Robolectric application and a listener that
 * records each callback, then expects the failure callback with EXCEPTION_ON_INIT and a message
 * naming StringIndexOutOfBounds. The reports are read right after initialize returns, so the
 * callback must arrive on the calling thread before initialize returns; otherwise reports.get(0)
 * itself throws.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Initializing through the facade: the SDK stops at its first hidden string (the emptied text of
 * its start-up log line) and the listener, not the host, gets the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IronSourceAdQualityTest {

    @Test
    public void initializeReportsTheStopAtTheFirstHiddenStringToTheListener() {
        final List<Object> reports = new ArrayList<>();
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-key",
                new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        reports.add("success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        reports.add(error);
                        reports.add(message);
                    }
                });

        assertEquals(ISAdQualityInitError.EXCEPTION_ON_INIT, reports.get(0));
        // Passing the message as the assertion text makes a failing run show what was actually
        // reported.
        assertTrue(String.valueOf(reports.get(1)), String.valueOf(reports.get(1)).contains("StringIndexOutOfBounds"));
    }
}
