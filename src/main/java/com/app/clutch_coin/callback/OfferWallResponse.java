/*
 * Gson model of an offerwall list reply with a code, a message and a data array whose elements are
 * decoded as OfferwallEntry.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OfferWallResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private List<OfferwallEntry> data;

    /**
     * The data field is typed with OfferwallEntry, not this class, so a data array fills
     * OfferwallEntry objects rather than OfferWallItem ones.
     */
    public final class OfferWallItem {
        @SerializedName("offer_icon")
        private String offerIcon;

        @SerializedName("offer_title")
        private String offerTitle;

        @SerializedName("type")
        private String type;

        @SerializedName("status")
        private int status;

        public String getOfferTitle() {
            return offerTitle;
        }

        public String getOfferIcon() {
            return offerIcon;
        }

        public String getType() {
            return type;
        }
    }


    public List<OfferwallEntry> getData() {
        return data;
    }
}
