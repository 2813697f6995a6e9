/*
 * Gson model of one wallet transaction record. It holds the amount, balance, type, status, remark
 * and timestamp fields as Strings, apart from the int id and request_id.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

public final class Transaction {

    @SerializedName("id")
    private int id;

    /**
     * amount, orginal_amount and remained_balance are Strings, so callers must parse them before
     * arithmetic.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * The key orginal_amount is matched literally, so changing its spelling would leave this field
     * null.
     */
    @SerializedName("orginal_amount")
    private String orginalAmount;

    @SerializedName("remained_balance")
    private String remainedBalance;

    @SerializedName("tran_type")
    private String tranType;

    @SerializedName("type")
    private String type;

    @SerializedName("date")
    private String date;

    @SerializedName("request_id")
    private int requestId;

    @SerializedName("status")
    private String status;

    @SerializedName("detail")
    private String detail;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("admin_remarks")
    private String adminRemarks;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("api_type")
    private String apiType;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("inserted_at")
    private String insertedAt;

    /**
     * counter has no annotation, yet Gson still maps a JSON key named counter onto it. Without
     * that key, the field initializer leaves it at 0, and any code holding the object can change
     * it.
     */
    public int counter = 0;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getInsertedAt() {
        return insertedAt;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTranType() {
        return tranType;
    }
}
