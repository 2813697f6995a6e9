// Stand-in for the Facebook Audience Network SDK (not rebuilt): only the members this project calls.
// An ad loads at once and reports through the listener it was given.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Calls onAdLoaded at once with no request, unlike Audience Network, which loads
     * asynchronously and may report an error.
     */
    public void loadAd(NativeLoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public String getAdHeadline() {
        return "Sponsored";
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
