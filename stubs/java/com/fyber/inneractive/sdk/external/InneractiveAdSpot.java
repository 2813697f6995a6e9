// Stand-in for the Fyber Marketplace (Inneractive) SDK (not rebuilt): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    /**
     * Always null here; a loaded real spot returns its controller, content and request.
     */
    public InneractiveUnitController getSelectedUnitController() { return null; }
    public AdContent getAdContent() { return null; }
    public InneractiveAdRequest getCurrentProcessedRequest() { return null; }

    // What getAdContent hands back: the loaded ad's content.
    public static class AdContent {
        public String getClickThroughUrl() { return null; }
        public boolean isFullscreenAd() { return false; }
        public boolean isVideoAd() { return false; }
    }
}
