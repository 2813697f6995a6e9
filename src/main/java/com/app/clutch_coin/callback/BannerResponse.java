/*
 * Gson model of a banner list reply: a success string plus a data array decoded into BannerItem
 * objects, whose banner, link and onclick values are exposed through getters.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BannerResponse {

    /**
     * success is a String here, whereas the other reply models in this package decode success as
     * an int.
     */
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<BannerItem> banners;

    public final class BannerItem{
        @SerializedName("id")
        private int id;

        @SerializedName("banner")
        private String banner;

        @SerializedName("link")
        private String link;

        @SerializedName("onclick")
        private String onclick;

        @SerializedName("bannertype")
        private String bannertype;

        @SerializedName("status")
        private int status;

        @SerializedName("created_at")
        private String createdAt;


        public String getBanner() {
            return banner;
        }

        public String getLink() {
            return link;
        }
        public String getOnclick() {
            return onclick;
        }
    }


    public String getSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, or null when the reply has no data key.
     */
    public List<BannerItem> getBanners() {
        return banners;
    }


}
