/*
 * Builds the list of network descriptors whose SDK classes load in this app by calling getSdkClass
 * on each candidate and dropping those that throw NoClassDefFoundError. Callers can ask for a
 * fresh scan, a scan cached for the life of the process, the adapter ids of either, or the present
 * descriptors grouped by adapter id. The cached forms are filled on first use under the class
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The network descriptors the SDK knows. A descriptor counts only when its network's SDK class is in
 * the app; ids are the descriptors' adapter ids, in the same order.
 */
final class AdUnitRegistry {
    /**
     * Filled on first use and never rebuilt.
     */
    private static List<AdNetworkDescriptor> cachedDescriptors;
    private static List<String> cachedIds;

    private static List<AdNetworkDescriptor> allDescriptors() {
        // The order here fixes the order of every descriptor list and id list returned.
        return Arrays.asList(new AbstractStringProvider.TtSdkProvider(), new AbstractStringProvider.PagSdkProvider(),
                new AdQualityConfigA(), new AdQualityConfigB(), new AdQualityConfigC(), new ApiConfig.ClientConfig(),
                new ApiConfig.ServerConfig(), new AppLovinConfig(), new AwesomeAdsDetector(), new BidMachineProvider(),
                new ChartboostAdapter(), new FacebookAdapter(), new FairBidAdapter(), new FiveCorpAdapter(),
                new GdtSdkDetector(), new InMobiAdapter(), new InneractiveInfo(), new IronSourceInfo(),
                new IronSourceProvider2(), new MaioInfo(), new MobileAdsDetector(), new MolocoInfo(),
                new PlacementProvider(), new SmaatoSdkDetector(), new TapjoyInfo());
    }

    // A new list on each call: the caller consumes it.
    static List<AdNetworkDescriptor> getDefaultDescriptors() {
        List<AdNetworkDescriptor> present = new ArrayList<>();
        for (AdNetworkDescriptor descriptor : allDescriptors()) {
            try {
                // Called only for its effect: a descriptor whose call throws NoClassDefFoundError
                // is skipped.
                descriptor.getSdkClass();
                present.add(descriptor);
            } catch (NoClassDefFoundError e) {
                // The network's SDK is not in the app.
            }
        }
        return present;
    }

    static List<String> getDefaultIds() {
        return idsOf(getDefaultDescriptors());
    }

    // Found once and kept; callers copy it.
    static synchronized List<AdNetworkDescriptor> getCachedDescriptors() {
        // Kept for the life of the process, so every caller gets the same list instance, and
        // changing that list changes it for all callers.
        if (cachedDescriptors == null) {
            cachedDescriptors = getDefaultDescriptors();
        }
        return cachedDescriptors;
    }

    static synchronized List<String> getCachedIds() {
        if (cachedIds == null) {
            // Derived from the cached descriptors, so the two cached lists line up index by index.
            // If the cached descriptor at index 2 is MolocoInfo, the id at index 2 is MolocoInfo's
            // adapter id.
            cachedIds = idsOf(getCachedDescriptors());
        }
        return cachedIds;
    }

    // Present descriptors grouped by adapter id (two SDK generations of one network share an id).
    static Map<String, List<AdNetworkDescriptor>> getDescriptorsByKey() {
        Map<String, List<AdNetworkDescriptor>> byKey = new LinkedHashMap<>();
        for (AdNetworkDescriptor descriptor : getDefaultDescriptors()) {
            String id = descriptor.getAdapterId();
            // Descriptors that share an id go into one list in scan order. Two present descriptors
            // with id X give X mapped to both, the earlier one first.
            if (!byKey.containsKey(id)) {
                byKey.put(id, new ArrayList<AdNetworkDescriptor>());
            }
            byKey.get(id).add(descriptor);
        }
        return byKey;
    }

    private static List<String> idsOf(List<AdNetworkDescriptor> descriptors) {
        List<String> ids = new ArrayList<>();
        for (AdNetworkDescriptor descriptor : descriptors) {
            ids.add(descriptor.getAdapterId());
        }
        return ids;
    }
}
