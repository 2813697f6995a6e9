/*
 * Gson model of a home list entry, mapping the title and image keys to read-only getters; a
 * missing key leaves its field null.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

/**
 * A home list entry: a title and an image file under the server's images folder.
 */
public final class HomeItem {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
