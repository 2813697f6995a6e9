/*
 * Singleton front of the SDK. initialize builds an AdLoader, an AdConfig2 over it and an
 * AdQualityInitializer, registers the initializer with LogConfigProvider and starts it. setSegment
 * and sendCustomMediationRevenue depend on those fields, so calls made before initialize are
 * dropped without notice. All three methods synchronize on the instance, so a report never reads
 * state that initialize is still building.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdConfig2;
import com.ironsource.adqualitysdk.sdk.bridge.AdDataStore;
import com.ironsource.adqualitysdk.sdk.bridge.AdLoader;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityInitializer;
import com.ironsource.adqualitysdk.sdk.bridge.LifecycleRegistry;
import com.ironsource.adqualitysdk.sdk.bridge.LogConfigProvider;
import com.ironsource.adqualitysdk.sdk.bridge.MediationRevenueReporter;
import com.ironsource.adqualitysdk.sdk.bridge.SegmentReporter;

/**
 * The SDK's entry point for the host app: initialize once, then report the user segment and custom
 * mediation revenues. Initialization never throws into the host; a failure goes to the listener.
 */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "7.25.2";
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private AdQualityInitializer initializer;
    private AdConfig2 config;

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * Each call builds new objects and replaces config and initializer.
     */
    public synchronized void initialize(Context context, String appKey, ISAdQualityInitListener listener) {
        try {
            // Every later step gets the application context, never the context passed in.
            Context appContext = context.getApplicationContext();
            LifecycleRegistry.getInstance().attach(appContext);
            AdLoader loader = new AdLoader(appContext);
            // config is assigned before initializer. If a later step throws, config can be set
            // while initializer is not, so segments are still reported while revenues are dropped.
            config = new AdConfig2(loader);
            initializer = new AdQualityInitializer(loader, config, appKey, new AdDataStore(), listener);
            LogConfigProvider.getInstance().setInitializer(initializer);
            initializer.init(appContext, new Runnable() {
                @Override
                public void run() {
                    // Nothing of the host waits for the end of the setup; the listener reports the result.
                }
            });
        } catch (Throwable th) {
            // Throwable is caught, Errors included, and passed on as text with EXCEPTION_ON_INIT.
            listener.adQualitySdkInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, String.valueOf(th));
        }
    }

    public synchronized void setSegment(ISAdQualitySegment segment) {
        if (config != null) {
            new SegmentReporter(config).report(segment);
        }
    }

    public synchronized void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (initializer != null) {
            new MediationRevenueReporter(initializer).report(revenue);
        }
    }
}
