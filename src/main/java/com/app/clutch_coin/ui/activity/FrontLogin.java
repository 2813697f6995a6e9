/*
 * Builds the login screen in onCreate and wires each button either to a lambda or to a listener
 * object that receives this activity and a kind number. Those listeners reach back through the
 * public fields and methods here: the inputs, the dialogs, login, showError, showMessage and
 * hideProgress. Email sign-in shows the progress dialog and hands the server answer to
 * ResponseHandler. The Google path ends in onActivityResult, which forwards the account's name and
 * email to FrontSignup. Every field is set in onCreate, so none of them may be used before it
 * runs.
 */
package com.app.clutch_coin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.adapter.ActionClickListener;
import app.callback.FrontLoginDialogListener;
import app.callback.FrontLoginSignupListener;
import app.callback.FrontLoginSubmitListener;
import app.callback.FrontLoginTermsListener;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.ResponseHandler;
import layouts.FrontLoginBinding;
import prefs.AppPreferences;
import util.AppHelper;

/**
 * Login screen: email and password sign-in, a reset code for a forgotten password, Google
 * sign-in, the way to signup, and the privacy, terms and notification-consent dialogs.
 */
public class FrontLogin extends AppCompatActivity {

    /**
     * Both this and currentActivity hold this same activity from onCreate on, for the listeners
     * given this instance.
     */
    public FrontLogin context;
    public FrontLogin currentActivity;
    public FrontLoginBinding binding;
    public EditText emailInput;
    public EditText passwordInput;
    public final String emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";
    public AppPreferences preferences;
    public AlertDialog progressDialog;
    public AlertDialog privacyDialog;
    public AlertDialog termsDialog;
    public AlertDialog consentDialog;
    public GoogleSignInClient googleSignInClient;

    /**
     * Dismisses the progress dialog only if it is showing, so calling this after the dialog is
     * already closed does nothing.
     */
    public static void hideProgress(FrontLogin login) {
        if (login.progressDialog.isShowing()) {
            login.progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the inputs are read from it a few lines below.
        binding = new FrontLoginBinding(getLayoutInflater().inflate(R.layout.activity_front_login, null, false));
        setContentView(binding.root);
        context = this;
        currentActivity = this;
        preferences = new AppPreferences(this);
        // Created up front so that login and the listeners can show and hide one shared dialog.
        progressDialog = AppHelper.createLoadingDialog(this);
        emailInput = binding.emailField;
        passwordInput = binding.passwordField;
        // Asks Google sign-in for the email as well as the default profile, so that getEmail in
        // onActivityResult has a value to pass on.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        // Privacy and terms share one layout and differ only in their texts and in the close and
        // read listeners passed in, each with its own kind number.
        privacyDialog = createPolicyDialog(R.string.privacy_policy, R.string.privacy_summary,
                new FrontLoginDialogListener(this, 0), new FrontLoginDialogListener(this, 2));
        termsDialog = createPolicyDialog(R.string.terms_conditions, R.string.terms_summary,
                new FrontLoginTermsListener(this, 0), new FrontLoginTermsListener(this, 1));
        View consentView = getLayoutInflater().inflate(R.layout.dialog_consent, null, false);
        consentDialog = new AlertDialog.Builder(this).setView(consentView).create();
        // The consent button's behaviour comes from FrontLoginSignupListener kind 1, the same
        // class that the signup link uses with kind 0.
        consentView.findViewById(R.id.consent_button).setOnClickListener(new FrontLoginSignupListener(this, 1));

        findViewById(R.id.back).setOnClickListener(new FrontLoginSubmitListener(this, 1));
        findViewById(R.id.login_button).setOnClickListener(new FrontLoginSubmitListener(this, 0));
        // Only reveals the reset-code layout; the code itself is sent by the send_code button
        // below.
        findViewById(R.id.forgot_password).setOnClickListener(view -> binding.forgotLayout.setVisibility(View.VISIBLE));
        findViewById(R.id.send_code).setOnClickListener(new ActionClickListener(1, this, binding.emailInput));
        findViewById(R.id.google_button).setOnClickListener(new FrontLoginDialogListener(this, 1));
        findViewById(R.id.signup_link).setOnClickListener(new FrontLoginSignupListener(this, 0));
        findViewById(R.id.privacy_link).setOnClickListener(view -> privacyDialog.show());
        findViewById(R.id.terms_link).setOnClickListener(view -> termsDialog.show());

        // The notification consent is asked once, on the first visit of this screen.
        if (preferences.getString("consent_asked").isEmpty()) {
            // The flag is stored before the dialog shows, so a recreated activity, for example
            // after a rotation, does not ask again.
            preferences.putString("consent_asked", "yes");
            consentDialog.show();
        }
    }

    /**
     * Inflates a fresh view for each call, so each dialog owns its own title, text and buttons.
     */
    private AlertDialog createPolicyDialog(int title, int text, View.OnClickListener close, View.OnClickListener read) {
        View view = getLayoutInflater().inflate(R.layout.dialog_policy, null, false);
        ((TextView) view.findViewById(R.id.policy_title)).setText(title);
        ((TextView) view.findViewById(R.id.policy_text)).setText(text);
        view.findViewById(R.id.policy_close).setOnClickListener(close);
        view.findViewById(R.id.policy_read).setOnClickListener(read);
        return new AlertDialog.Builder(this).setView(view).create();
    }

    /** Signs in; the answer goes to ResponseHandler kind 6, which keeps the login and opens home. */
    public void login(String email, String password) {
        progressDialog.show();
        // The device id fills two slots of the request; the other values are fixed for this login
        // call.
        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .ApiUser(AppHelper.createRequest("", email, password, preferences.getDeviceId(), "", 1, 0, preferences.getDeviceId(), 0))
                .enqueue(new ResponseHandler(6, email, this));
    }

    public void showError(String message) {
        AppHelper.showMessage(this, "error", message);
    }

    public void showMessage(String message) {
        AppHelper.showMessage(this, "warning", message);
    }

    /**
     * The Google sign-in result (request code 100): the account's name and email fill the signup
     * form; a cancelled sign-in only says so.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is left to the superclass alone.
        if (requestCode != 100) {
            return;
        }
        // Reads the last signed-in account rather than the returned intent, so null is what tells
        // a cancelled or failed sign-in apart.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account == null) {
            showError(getString(R.string.google_sign_in_cancelled));
            return;
        }
        startActivity(new Intent(this, FrontSignup.class)
                .putExtra("name", account.getDisplayName())
                .putExtra("email", account.getEmail()));
    }
}
