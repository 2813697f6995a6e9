/*
 * Gson model of the app's configuration reply, grouping global settings, ad identifiers and spin
 * values under one object. The top level holds the success, message, ref, vpn and cpx scalars and
 * three arrays: data of AppSettings, ads of AdConfig2 and spin of SpinConfig. Gson fills each
 * field from its @SerializedName key, so every annotation string must match the server key
 * exactly, while the Java field names can change freely. Keys absent from the JSON leave objects
 * null, ints 0 and booleans false.
 */
package com.app.clutch_coin.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigResponse {

    /**
     * ref is declared before the nested types but is still a top-level key; Gson matches fields by
     * key, not by declaration order.
     */
    @SerializedName("ref")
    private String ref;
    /**
     * This top-level vpn is a different key from the vpn inside each AppSettings element, and
     * getVpn returns only this one.
     */
    @SerializedName("vpn")
    private boolean vpn;

    /**
     * The eight position_k strings pair with the eight pc_k strings through the shared suffix k,
     * from 1 to 8. All of them are Strings, so a JSON number such as 5 is kept as the text "5" and
     * must be parsed by the caller.
     */
    public final class SpinConfig {

        @SerializedName("id")
        private int id;

        @SerializedName("position_1")
        private String position1;

        @SerializedName("position_2")
        private String position2;

        @SerializedName("position_3")
        private String position3;

        @SerializedName("position_4")
        private String position4;

        @SerializedName("position_5")
        private String position5;

        @SerializedName("position_6")
        private String position6;

        @SerializedName("position_7")
        private String position7;

        @SerializedName("position_8")
        private String position8;

        @SerializedName("pc_1")
        private String pc1;

        @SerializedName("pc_2")
        private String pc2;

        @SerializedName("pc_3")
        private String pc3;

        @SerializedName("pc_4")
        private String pc4;

        @SerializedName("pc_5")
        private String pc5;

        @SerializedName("pc_6")
        private String pc6;

        @SerializedName("pc_7")
        private String pc7;

        @SerializedName("pc_8")
        private String pc8;

        public String getPosition1() {
            return position1;
        }

        public String getPosition2() {
            return position2;
        }

        public String getPosition3() {
            return position3;
        }

        public String getPosition4() {
            return position4;
        }

        public String getPosition5() {
            return position5;
        }

        public String getPosition6() {
            return position6;
        }

        public String getPosition7() {
            return position7;
        }

        public String getPosition8() {
            return position8;
        }

        public String getPc1() {
            return pc1;
        }

        public String getPc2() {
            return pc2;
        }

        public String getPc3() {
            return pc3;
        }

        public String getPc4() {
            return pc4;
        }

        public String getPc5() {
            return pc5;
        }

        public String getPc6() {
            return pc6;
        }

        public String getPc7() {
            return pc7;
        }

        public String getPc8() {
            return pc8;
        }
    }

    /**
     * One element of the ads array, carrying string identifiers under app_id, inter_id and
     * reward_id plus a slug.
     */
    public final class AdConfig2 {
        @SerializedName("ad_id")
        private int adId;

        @SerializedName("app_id")
        private String appId;

        @SerializedName("inter_id")
        private String interId;

        @SerializedName("reward_id")
        private String rewardId;

        @SerializedName("slug")
        private String slug;

        public String getAppId() {
            return appId;
        }

        public String getInterId() {
            return interId;
        }

        public String getRewardId() {
            return rewardId;
        }

        public String getSlug() {
            return slug;
        }
    }

    /**
     * Static, unlike the other nested types in this package, so it holds no reference to an
     * enclosing ConfigResponse and can be created on its own.
     */
    public static final class AppSettings {
        @SerializedName("ui_style")
        private int uiStyle;

        @SerializedName("inter")
        private int inter;

        @SerializedName("banner")
        private int banner;

        @SerializedName("native")
        private int nativeAds;

        /**
         * The key nativeCount is camelCase while its neighbours use snake_case; the annotation has
         * to keep the server's exact spelling.
         */
        @SerializedName("nativeCount")
        private int nativeCount;

        /**
         * The key is matched literally as interstital_count, so changing its spelling would leave
         * this field at 0.
         */
        @SerializedName("interstital_count")
        private int interstitalCount;

        @SerializedName("inter_id")
        private String interId;

        @SerializedName("banner_id")
        private String bannerId;

        @SerializedName("native_id")
        private String nativeId;

        @SerializedName("ad_not_load_credit")
        private int adNotLoadCredit;

        @SerializedName("active_ad")
        private String activeAd;

        @SerializedName("homepage")
        private int homepage;

        @SerializedName("app_author")
        private String appAuthor;

        @SerializedName("app_email")
        private String appEmail;

        @SerializedName("app_contact")
        private String appContact;

        @SerializedName("app_description")
        private String appDescription;

        /**
         * A missing key yields false for vpn, up_btn and up_status alike.
         */
        @SerializedName("vpn")
        private boolean vpn;

        @SerializedName("share_msg")
        private String shareMsg;

        /**
         * up_version is an int while up_link, up_mode and up_msg are Strings; getUpMode returns
         * the raw string without checking its value.
         */
        @SerializedName("up_version")
        private int upVersion;

        @SerializedName("up_msg")
        private String upMsg;

        @SerializedName("up_link")
        private String upLink;

        @SerializedName("up_mode")
        private String upMode;

        @SerializedName("up_btn")
        private boolean upBtn;

        @SerializedName("up_status")
        private boolean upStatus;

        public int getUiStyle() {
            return uiStyle;
        }

        public int getInter() {
            return inter;
        }

        public int getBanner() {
            return banner;
        }

        public int getNativeAds() {
            return nativeAds;
        }

        public int getInterstitalCount() {
            return interstitalCount;
        }

        public String getInterId() {
            return interId;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getNativeId() {
            return nativeId;
        }

        public int getAdNotLoadCredit() {
            return adNotLoadCredit;
        }

        public String getActiveAd() {
            return activeAd;
        }

        public int getHomepage() {
            return homepage;
        }

        public String getAppAuthor() {
            return appAuthor;
        }

        public String getAppEmail() {
            return appEmail;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public int getNativeCount() {
            return nativeCount;
        }

        public String getUpLink() {
            return upLink;
        }

        public String getUpMode() {
            return upMode;
        }

        public int getUpVersion() {
            return upVersion;
        }

        public boolean getUpBtn() {
            return upBtn;
        }

        public boolean getUpStatus() {
            return upStatus;
        }
    }

    /**
     * success is an int here, so a reply sending 1 gives getSuccess() == 1 and a missing key gives
     * 0.
     */
    @SerializedName("success")
    private int success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AppSettings> data;

    @SerializedName("ads")
    private List<AdConfig2> ads;

    @SerializedName("spin")
    private List<SpinConfig> spin;

    @SerializedName("cpx")
    private String cpx;

    public String getRef() {
        return ref;
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Each list getter returns the stored list itself, not a copy, so changes made by one caller
     * are seen by every other holder of this response. Each returns null when its key is absent.
     */
    public List<AppSettings> getData() {
        return data;
    }

    public List<AdConfig2> getAds() {
        return ads;
    }

    public List<SpinConfig> getSpin() {
        return spin;
    }

    public boolean getVpn() {
        return vpn;
    }
}
