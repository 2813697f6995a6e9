/*
 * Gson model of an about row. The three keys map to private fields read through getters, and any
 * key the server leaves out keeps its field null, so callers must handle a missing subtitle or
 * image.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the about list: a title, an optional subtitle and an optional image (a full URL or a
 * file under the user images URL).
 */
public final class ListItem {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }
}
