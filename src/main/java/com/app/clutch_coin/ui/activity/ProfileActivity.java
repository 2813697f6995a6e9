/*
 * Fills the form from the stored email, name, phone and country, checks that a name is given, and
 * sends the update. The progress dialog stays up until hideProgress. showResult writes the form
 * back to the preferences only on success, and shows the message either way.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;

import app.callback.MultiResponseHandler;
import app.network.ApiService;
import app.network.RetrofitProvider;
import util.AppHelper;

/**
 * Edits the signed-in user's name, phone and country; the answer comes back through
 * MultiResponseHandler kind 4, and a saved change is kept in the preferences.
 */
public class ProfileActivity extends AppCompatActivity {

    public AlertDialog progressDialog;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText countryInput;

    public static void hideProgress(ProfileActivity activity) {
        // Dismisses the dialog directly, with no isShowing check.
        activity.progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        progressDialog = AppHelper.createLoadingDialog(this);
        nameInput = findViewById(R.id.name);
        phoneInput = findViewById(R.id.phone);
        countryInput = findViewById(R.id.country);
        ((TextView) findViewById(R.id.user_email)).setText(App.preferences.getString("email"));
        nameInput.setText(App.preferences.getString("name"));
        phoneInput.setText(App.preferences.getString("phone"));
        countryInput.setText(App.preferences.getString("country"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit_button).setOnClickListener(v -> update());
    }

    /** Sends the form; a blank name is refused here and nothing is sent. */
    public final void update() {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            AppHelper.showMessage(this, "warning", getString(R.string.error_name_field));
            return;
        }
        progressDialog.show();
        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .updateProfile(name, phoneInput.getText().toString().trim(), countryInput.getText().toString().trim())
                .enqueue(new MultiResponseHandler(this, 4));
    }

    public final void showResult(String message, boolean success) {
        if (success) {
            // Reads the fields at the time of the answer, so any edit made while the call was
            // pending is what gets stored.
            App.preferences.putString("name", nameInput.getText().toString().trim());
            App.preferences.putString("phone", phoneInput.getText().toString().trim());
            App.preferences.putString("country", countryInput.getText().toString().trim());
        }
        AppHelper.showMessage(this, success ? "success" : "error", message);
    }
}
