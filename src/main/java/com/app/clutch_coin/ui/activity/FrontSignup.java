/*
 * Fills in the signup form, pre-filled from a Google sign-in when the extras are present, checks
 * it locally, and sends it in one server call. The fields are checked in a fixed order, and only
 * the first failing field gets an error, so nothing is sent until all three checks pass. The
 * answer goes to ResponseHandler, which gets the password and this activity. The login link just
 * finishes this screen, returning to whatever opened it.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.ResponseHandler;
import layouts.FrontSignupBinding;
import prefs.AppPreferences;
import util.AppHelper;

/**
 * Signup screen: name, email, phone, country, password and an optional referral code. A Google
 * sign-in arrives here with the "name" and "email" extras filled in.
 */
public class FrontSignup extends AppCompatActivity {

    public FrontSignup context;
    public FrontSignupBinding binding;
    public AppPreferences preferences;
    public AlertDialog progressDialog;
    public final String emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FrontSignupBinding(getLayoutInflater().inflate(R.layout.activity_front_signup, null, false));
        setContentView(binding.root);
        context = this;
        preferences = new AppPreferences(this);
        progressDialog = AppHelper.createLoadingDialog(this);
        // Without the extras getStringExtra gives null, and the field starts empty.
        binding.nameField.setText(getIntent().getStringExtra("name"));
        binding.emailField.setText(getIntent().getStringExtra("email"));
        findViewById(R.id.signup_button).setOnClickListener(view -> signup());
        findViewById(R.id.login_link).setOnClickListener(view -> finish());
    }

    /**
     * Trims every value, password included, so "  abc123 " is checked and sent as "abc123".
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /** Checks the form, then sends it; the answer goes to ResponseHandler kind 7. */
    public void signup() {
        // Phone, country and referral code are not checked, so empty strings are sent as they are.
        String password = text(binding.passwordField);
        if (text(binding.nameField).isEmpty()) {
            binding.nameField.setError(getString(R.string.error_name_field));
        } else if (!text(binding.emailField).matches(emailPattern)) {
            binding.emailField.setError(getString(R.string.error_login_field));
        } else if (password.length() < 6) {
            binding.passwordField.setError(getString(R.string.error_password_field));
        } else {
            progressDialog.show();
            RetrofitProvider.getRetrofit(this).create(ApiService.class)
                    .signup(text(binding.nameField), text(binding.emailField), text(binding.phoneField),
                            text(binding.countryField), password, text(binding.referField), preferences.getDeviceId())
                    .enqueue(new ResponseHandler(7, password, this));
        }
    }

    public void showError(String message) {
        AppHelper.showMessage(this, "error", message);
    }
}
