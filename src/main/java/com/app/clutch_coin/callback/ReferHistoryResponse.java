/*
 * Holder for the Gson row type ReferItem, whose name, image and created_at keys are read only
 * through getters; the outer class has no fields of its own.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

/**
 * Rows of the referral history.
 */
public final class ReferHistoryResponse {

    /** One user who joined with the code. */
    public static final class ReferItem {

        @SerializedName("name")
        private String name;

        @SerializedName("image")
        private String image;

        /**
         * Kept as the server's raw string; no date parsing happens here.
         */
        @SerializedName("created_at")
        private String createdAt;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
