/*
 * Gson model of a user account reply with identity, contact, token, balance, referral and country
 * fields, read through getters.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

public final class User {

    @SerializedName("uid")
    private String uid;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("token")
    private String token;

    @SerializedName("phone")
    private String phone;

    @SerializedName("profile")
    private String profile;

    /**
     * reason is typed Object, so Gson chooses the Java type from the JSON: a string stays a
     * String, a number like 3 becomes the Double 3.0, an object becomes a map, an array becomes a
     * list and null stays null.
     */
    @SerializedName("reason")
    private Object reason;

    /**
     * balance is a String even though it holds an amount, so callers must parse it before
     * arithmetic.
     */
    @SerializedName("balance")
    private String balance;

    @SerializedName("status")
    private int status;

    /**
     * The key refferal_id is matched with this exact spelling.
     */
    @SerializedName("refferal_id")
    private String refferalId;

    @SerializedName("ip")
    private String ip;

    @SerializedName("emailVerified")
    private String emailVerified;

    @SerializedName("from_refer")
    private int fromRefer;

    @SerializedName("country")
    private String country;

    @SerializedName("username")
    private String username;

    public String getBalance() {
        return balance;
    }

    public String getEmail() {
        return email;
    }

    public int getFromRefer() {
        return fromRefer;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile() {
        return profile;
    }

    public String getRefferalId() {
        return refferalId;
    }

    public String getToken() {
        return token;
    }

    public String getCountry() {
        return country;
    }

    public String getUsername() {
        return username;
    }
}
