// Stand-in for the Facebook Audience Network SDK (not rebuilt): only the members this project calls.
// An ad loads at once and reports through the listener it was given.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);
}
