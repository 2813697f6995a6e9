// Stand-in for the AppLovin MAX SDK (not rebuilt): only the members this project calls. An ad loads
// and shows at once and reports through the listener it was given.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
