/*
 * Gson model of an offer list reply with an int success value and a data array of OfferItem
 * entries. Each entry carries title, description, coin, image, link, time, orientation and
 * browser_type strings.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WallResponse {

    /**
     * success is an int here, unlike BannerResponse where it is a String; a missing key reads as
     * 0.
     */
    @SerializedName("success")
    private int success;


    @SerializedName("data")
    private List<OfferItem> data;

    public final class OfferItem {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("browser_type")
        private String browserType;

        @SerializedName("coin")
        private String coin;

        @SerializedName("orientation")
        private String orientation;

        @SerializedName("image")
        private String image;

        @SerializedName("link")
        private String link;

        /**
         * time and orientation are Strings, so any numeric or mode value in them must be parsed or
         * compared by the caller.
         */
        @SerializedName("time")
        private String time;

        @SerializedName("created_at")
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCoin() {
            return coin;
        }


        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTime() {
            return time;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getBrowserType() {
            return browserType;
        }
    }

    public int getSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, or null when the data key is absent.
     */
    public List<OfferItem> getData() {
        return data;
    }

}
