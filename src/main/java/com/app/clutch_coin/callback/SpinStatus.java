/*
 * Gson model shared by several calls; each caller reads only the keys it needs through getters, as
 * RequestCallback reads code and msg.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

/**
 * A generic response used by several calls. The ints default to 0 and the strings to null for any
 * keys a given response leaves out.
 */
public final class SpinStatus {

    @SerializedName("code")
    private int code;

    /**
     * The JSON key spinlimit differs from the field name; only the annotation decides which key
     * fills it.
     */
    @SerializedName("spinlimit")
    private int spinLimit;

    @SerializedName("interval")
    private int interval;

    @SerializedName("msg")
    private String msg;

    @SerializedName("count")
    private int count;

    /**
     * Typed as String, so Gson keeps the balance as text and any arithmetic needs parsing first.
     */
    @SerializedName("balance")
    private String balance;

    /**
     * The key must match the server string exactly. Renaming the field is safe because the
     * annotation fixes the key.
     */
    @SerializedName("WkdWMmFXTmxYMmxr")
    private String payload;

    /**
     * Here data is a String, unlike the list-typed data fields in other responses.
     */
    @SerializedName("data")
    private String data;

    /**
     * A nested User object; null when the response has no user key.
     */
    @SerializedName("user")
    private User user;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public User getUser() {
        return user;
    }

    public String getBalance() {
        return balance;
    }

    public int getCount() {
        return count;
    }

    public int getSpinLimit() {
        return spinLimit;
    }

    public int getInterval() {
        return interval;
    }

    public String getPayload() {
        return payload;
    }
}
