/*
 * Gson model of a single offer that decodes nine keys into String fields and exposes most of them
 * through getters.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

public final class OfferDetail {

    /**
     * Even id, status and coin are Strings: a JSON number such as 25 is kept as the text "25", so
     * the caller must parse coin before any arithmetic.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("status")
    private String status;

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("coin")
    private String coin;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getCoin() {
        return coin;
    }
}
