/*
 * Handles the terms dialog's clicks: index 0 dismisses the terms dialog, and any other index opens
 * the terms-and-conditions page built from the API base URL.
 */
package app.callback;

import android.view.View;

import app.network.UrlConstants;
import util.AppHelper;

import com.app.clutch_coin.ui.activity.FrontLogin;

public final class FrontLoginTermsListener implements View.OnClickListener {

    public final int index;
    public final FrontLogin login;

    public FrontLoginTermsListener(FrontLogin login, int index) {
        this.index = index;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                login.termsDialog.dismiss();
                break;
            default:
                // The path is appended to baseUrl as is, so baseUrl must end with a slash for the
                // link to resolve.
                AppHelper.openUrl(login.currentActivity, UrlConstants.baseUrl + "page/terms-conditions");
                break;
        }
    }
}
