/*
 * Gson model of one offerwall entry, carrying display text, card and text colours, a thumbnail,
 * offer and uid type strings, and an offerwall URL and slug, with getters for most fields.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

public final class OfferwallEntry {

    /**
     * Fields are package-private rather than private, so classes in this package can read and
     * write them directly and bypass the getters.
     */
    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("advid_tag")
    String advidTag;

    @SerializedName("u_tag")
    String uTag;

    @SerializedName("uid_type")
    String uidType;

    @SerializedName("level")
    String level;

    @SerializedName("offer_type")
    String offerType;

    @SerializedName("thumb")
    String thumb;

    /**
     * browser_type is an int here, while VideoOffer and WallResponse.OfferItem decode the same key
     * as a String.
     */
    @SerializedName("browser_type")
    int browserType;

    /**
     * Colours arrive as raw Strings; nothing in this class checks their format before a caller
     * parses them.
     */
    @SerializedName("card_color")
    String cardColor;

    @SerializedName("text_color")
    String textColor;

    @SerializedName("offerwall_url")
    String offerwallUrl;

    @SerializedName("offerwall_slug")
    String offerwallSlug;

    public int getBrowserType() {
        return browserType;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCardColor() {
        return cardColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getUTag() {
        return uTag;
    }

    public String getUidType() {
        return uidType;
    }

    public String getOfferwallSlug() {
        return offerwallSlug;
    }

    public String getOfferwallUrl() {
        return offerwallUrl;
    }

}
