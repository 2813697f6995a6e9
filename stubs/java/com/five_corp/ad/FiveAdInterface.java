// Stand-in for the Five (LINE FIVE) SDK (not rebuilt): only the members this project calls.
package com.five_corp.ad;

public class FiveAdInterface {
    private FiveAdListener listener;
    private FiveAdLoadListener loadListener;
    private FiveAdViewEventListener viewEventListener;
    /**
     * Always null here; a real ad returns its tag, creative type, parameter and slot ID.
     */
    public String getFiveAdTag() { return null; }
    public CreativeType getCreativeType() { return null; }
    public String getAdParameter() { return null; }
    public String getSlotId() { return null; }
    public FiveAdListener getListener() { return listener; }
    public void setListener(FiveAdListener l) { listener = l; }
    public void setLoadListener(FiveAdLoadListener l) { loadListener = l; }
    public void setViewEventListener(FiveAdViewEventListener l) { viewEventListener = l; }
}
