/*
 * Handles the login screen's submit and exit clicks. For index 0 it hides the keyboard and warns
 * when no network is found. It then checks the trimmed email against the activity's emailPattern
 * and checks that the trimmed password is non-empty, marking each failing field with an error. It
 * calls FrontLogin.login only when both pass. Any other index closes the activity together with
 * the ones beneath it that share its affinity.
 */
package app.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import util.AppHelper;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.FrontLogin;

public final class FrontLoginSubmitListener implements View.OnClickListener {

    public final int index;
    public final FrontLogin login;

    public FrontLoginSubmitListener(FrontLogin login, int index) {
        this.index = index;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        FrontLogin frontLogin = login;
        switch (index) {
            case 0:
                InputMethodManager inputMethodManager = (InputMethodManager) frontLogin.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 hides the soft keyboard with no extra conditions, using the clicked
                // view's window token.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                boolean isEnable = false;
                boolean b = false;

                // The network check only shows a message; validation and the login call still run
                // afterwards.
                if (!AppHelper.isNetworkAvailable(frontLogin)) {
                    /* Show no-connection message */
                    AppHelper.showMessage(frontLogin.currentActivity, "success", frontLogin.getString(R.string.error_no_internet_connect));
                }
                /* If field is empty */
                if (TextUtils.isEmpty(frontLogin.emailInput.getText().toString().trim())) {
                    /* data is empty */
                    ((EditText) frontLogin.binding.emailField).setError(frontLogin.getString(R.string.error_login_field));
                    /* Set Validation Failed */
                    isEnable = false;
                } else if (!frontLogin.emailInput.getText()
                        .toString()
                        .trim()
                        .matches(frontLogin.emailPattern)) {
                    /* email is invalid */
                    ((EditText) frontLogin.binding.emailField).setError(frontLogin.getString(R.string.error_login_field));
                    /* Set Validation Failed */
                    isEnable = false;
                } else {
                    // Reached only when the trimmed email is non-empty and fully matches
                    // emailPattern, since String.matches must match the whole input.
                    isEnable = true;
                }

                /* If field is empty */
                if (TextUtils.isEmpty(frontLogin.passwordInput.getText().toString().trim())) {
                    /* Error Set in Edittext */
                    ((EditText) frontLogin.binding.passwordField).setError(frontLogin.getString(R.string.error_password_field));
                    /* Set Validation Failed */
                    b = false;
                } else {
                    // Copies the email result, so b is true only when both fields pass; a valid
                    // email with a password of three spaces trims to empty and leaves b false.
                    b = isEnable;
                }

                /* Validation Success */
                if (b)
                    /* Api Calling */
                    frontLogin.login(frontLogin.emailInput
                            .getText()
                            .toString()
                            .trim(), frontLogin.passwordInput
                            .getText()
                            .toString()
                            .trim());
                break;
            default:
                frontLogin.finishAffinity();
        }
    }
}
