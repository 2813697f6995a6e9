// Stand-in for the Ogury Presage SDK (not rebuilt): only the members this project calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;
    /**
     * Only stores the callback and never calls it, unlike Ogury's ad.
     */
    public void setOptinVideoCallback(PresageOptinVideoCallback cb) { optinVideoCallback = cb; }
}
