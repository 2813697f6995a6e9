/*
 * Lets the user submit an inviter's code once. claim checks the from_refer preference first, then
 * checks for empty input, and only after both shows the loading dialog. It then enqueues the
 * request built by AppHelper.createRequest, with a MultiResponseHandler of kind 2 holding this
 * activity. showMessage builds a new message dialog on every call.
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
import prefs.AppPreferences;
import util.AppHelper;

/**
 * Referral bonus: the user enters the code of the friend who invited them and both are paid once.
 */
public class ClaimBonus extends AppCompatActivity {

    /**
     * Set to this in onCreate and used where a Context is needed.
     */
    public ClaimBonus self;
    public AppPreferences preferences;
    public AlertDialog progressDialog;
    public EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_bonus);

        self = this;
        preferences = App.preferences;
        progressDialog = AppHelper.createLoadingDialog(self);
        codeInput = findViewById(R.id.code);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.button).setOnClickListener(v -> claim());
    }

    public void claim() {
        String code = codeInput.getText().toString().trim();
        // A stored from_refer of 1 blocks any new claim before the input is checked; any other
        // value, or no value (default 0), lets the claim go on.
        if (preferences.sharedPreferences.getInt("from_refer", 0) == 1) {
            showMessage(getString(R.string.bonus_claimed));
        } else if (code.isEmpty()) {
            showMessage(getString(R.string.invite_code_hint));
        } else {
            // Shown here and never hidden in this class, so whatever handles the answer must
            // dismiss it.
            progressDialog.show();
            // The trimmed code is the fifth argument of createRequest; the other values are passed
            // as they stand.
            RetrofitProvider.getRetrofit(this).create(ApiService.class)
                    .Api(AppHelper.createRequest("4", "", "", "", code, 8, 4, preferences.getDeviceId(), 0))
                    .enqueue(new MultiResponseHandler(this, 2));
        }
    }

    public void showMessage(String message) {
        AlertDialog dialog = AppHelper.createMessageDialog(self);
        // Shown first because the dialog's content views exist only after show, so findViewById
        // would return null before it.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.findViewById(R.id.button).setOnClickListener(v -> dialog.dismiss());
    }
}
