/*
 * Gson model of the referral page answer: status, title, description and a data list of
 * ReferHistoryResponse.ReferItem rows. Missing keys leave status at 0 and the others null, so
 * items can be null.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The referral page: its heading and the users who joined with the user's code. status is 1 when
 * the user has referred anyone.
 */
public final class ReferResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key is data but the field is items; the annotation, not the field name, links them.
     */
    @SerializedName("data")
    private List<ReferHistoryResponse.ReferItem> items;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<ReferHistoryResponse.ReferItem> getItems() {
        return items;
    }
}
