/*
 * Routes login-screen clicks by index: 0 closes the privacy dialog, 1 starts Google sign-in for a
 * result, and any other index opens the privacy-policy page under the API base URL.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import app.network.UrlConstants;
import util.AppHelper;

import com.app.clutch_coin.ui.activity.FrontLogin;

public final class FrontLoginDialogListener implements View.OnClickListener {

    public final int index;
    public final FrontLogin login;

    public FrontLoginDialogListener(FrontLogin login, int index) {
        this.index = index;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                login.privacyDialog.dismiss();
                break;
            case 1:
                // The sign-in result is delivered to the activity's onActivityResult with request
                // code 100.
                Intent signInIntent = login.googleSignInClient.getSignInIntent();
                // 100 is the Google sign-in request code.
                login.startActivityForResult(signInIntent, 100);
                break;
            default:
                AppHelper.openUrl(login.currentActivity, UrlConstants.baseUrl + "page/privacy-policy");
                break;
        }
    }
}
