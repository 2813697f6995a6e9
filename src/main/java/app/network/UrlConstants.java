package app.network;

import A2.DispatchAdapter;

import q1.AppConfig;

public interface UrlConstants {

    /**
     * These constants are initialised when the interface is first used. The derived URLs assume
     * baseUrl ends in "/", which RetrofitProvider requires.
     */
    String baseUrl = AppConfig.baseUrl;

    //----------------------------- MEDIA URLS -------------------------------------------
    String imagesUrl = DispatchAdapter.concat(UrlConstants.baseUrl, "images/");
    String userImagesUrl = DispatchAdapter.concat(UrlConstants.baseUrl, "images/user/");

    String deleteAccountUrl = DispatchAdapter.concat(UrlConstants.baseUrl, "delete-account");
}
