/*
 * Gson model of one video or app offer, with titles, an image, a coin value, point and timer
 * strings, URLs and a video_id, exposed through getters.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

public final class VideoOffer {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("appurl")
    private String appUrl;

    /**
     * browser_type is decoded as a String here, whereas OfferwallEntry decodes the same key as an
     * int.
     */
    @SerializedName("browser_type")
    private String browserType;

    @SerializedName("message")
    private String message;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("status")
    private int status;

    @SerializedName("details")
    private String details;

    @SerializedName("coin")
    private String coin;

    @SerializedName("video_id")
    private String videoId;

    /**
     * point and points are two distinct keys, and getPoint returns only point.
     */
    @SerializedName("point")
    private String point;

    /**
     * timer is a String, so a JSON number such as 30 is kept as the text "30" and must be parsed
     * before it is used as a number.
     */
    @SerializedName("timer")
    private String timer;

    @SerializedName("url")
    private String url;

    @SerializedName("points")
    private String points;

    @SerializedName("inserted_at")
    private String insertedAt;

    /**
     * counter, like Transaction.counter, has no annotation but is still filled from a JSON key
     * named counter when present; otherwise it starts at 0.
     */
    public int counter = 0;

    public String getAppName() {
        return appName;
    }

    public String getBrowserType() {
        return browserType;
    }

    public String getCoin() {
        return coin;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getPoint() {
        return point;
    }

    public String getTimer() {
        return timer;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }
}
