// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): only the members this project calls.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    public String getInfo() { return null; }
    /**
     * Always null, unlike Yandex's, which gives the ad's media file.
     */
    public MediaFile getMediaFile() { return null; }
}
