/*
 * Runs the init chain's tasks directly on the test thread, with no scheduler, and checks their
 * effects. ReadyWaitTask on an initializer with no remote settings must tell the listener success,
 * exactly once. AdDataStore counts as loaded only when every network marked loading has reached a
 * final state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The init task chain and the network load states it reports from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitChainTest {

    @Test
    public void initTimeoutWithoutRemoteSettingsReportsSuccess() {
        final List<String> reports = new ArrayList<>();
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication());
        AdQualityInitializer initializer = new AdQualityInitializer(loader, new AdConfig2(loader), "key",
                new AdDataStore(), new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        reports.add("success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        reports.add(String.valueOf(error));
                    }
                });

        // run() is called synchronously, so the listener's single report must already be recorded
        // when it returns.
        new ReadyWaitTask(initializer).run();

        assertEquals(1, reports.size());
        assertEquals("success", reports.get(0));
    }

    @Test
    public void aNetworkIsLoadedOnceItFailedOrWasSent() {
        AdDataStore store = new AdDataStore();
        // Two networks are marked loading, and both must settle before the store counts as loaded.
        store.markLoading("a");
        store.markLoading("b");
        // After these, b is settled by SENT, but a is only REQUESTED, which does not settle it.
        new RemoveHandlerTask(store, "a", Events.ActionType.REQUESTED).run();
        new RemoveHandlerTask(store, "b", Events.ActionType.SENT).run();
        assertFalse(store.isLoaded());

        // A failure settles a, and with both a and b settled the store is loaded.
        new FailureEventTask(store, "a", FailureType.FAILED).run();
        assertTrue(store.isLoaded());
    }
}
