// Stand-in for the Tapjoy SDK (not rebuilt): only the members this project calls.
package com.tapjoy;

public class TJPlacement {
    private TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    /**
     * Always null here; Tapjoy returns the placement's name.
     */
    public String getName() { return null; }
    public TJPlacementListener getListener() { return listener; }
    public TJPlacementVideoListener getVideoListener() { return videoListener; }
    public void setVideoListener(TJPlacementVideoListener l) { videoListener = l; }
}
