/*
 * Holds server address constants: the base address from AppConfig, plus media and account-deletion
 * addresses, each built from it with DispatchAdapter.concatStrings and a relative path.
 */
package app.network;

import app.ads.DispatchAdapter;
import app.session.AppConfig;

public interface UrlConstants {

    String baseUrl = AppConfig.baseUrl;

    //----------------------------- MEDIA URLS -------------------------------------------
    String imagesUrl = DispatchAdapter.concatStrings(UrlConstants.baseUrl, "images/");
    String userImagesUrl = DispatchAdapter.concatStrings(UrlConstants.baseUrl, "images/user/");

    String deleteAccountUrl = DispatchAdapter.concatStrings(UrlConstants.baseUrl, "delete-account");
}
