package com.app.clutch_coin.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferDetail;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import app.callback.CompleteOfferClickListener;
import app.messaging.AppCallback;
import app.session.Constants;
import util.AppHelper;

/**
 * Proof that a started offer (Constants.currentCallback) is done: the proof sheet
 * (CompleteOfferClickListener) takes a note and a screenshot picked from storage, and its submit
 * (cpxresearchlib.a_2 kind 3) uploads both (ActivityCallbackRouter kind 1).
 */
public class CompleteOfferActivity extends AppCompatActivity {

    public CompleteOfferActivity self;
    public CompleteOfferActivity currentActivity;
    public OfferDetail offer;
    /** Shown while the proof uploads. */
    public Dialog progressDialog;
    /** The sheet being submitted; it closes once the upload is taken. */
    public Dialog loadingDialog;
    public BottomSheetDialog bottomSheetDialog;
    public View dialogView;
    /** The picked screenshot; null until one is picked. */
    public byte[] proofBytes;
    public String proofName;
    public String proofType;
    public ActivityResultLauncher<Intent> filePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_offer);
        self = this;
        currentActivity = this;
        // A screen made again after its process ended reads the offer it saved.
        offer = savedInstanceState == null ? Constants.currentCallback
                : new Gson().fromJson(savedInstanceState.getString("offer"), OfferDetail.class);
        progressDialog = AppHelper.createLoadingDialog(this);
        filePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppCallback(this, 9));

        ((TextView) findViewById(R.id.title_text)).setText(offer.getTitle());
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.button).setOnClickListener(new CompleteOfferClickListener(this, 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("offer", new Gson().toJson(offer));
    }

    /** Lets the user pick the screenshot; the answer comes back through AppCallback.a. */
    public void openStorage() {
        filePicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    /** Keeps the picked file for the upload and names it on the sheet. */
    public void handlePickedUri(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            proofBytes = readAll(in);
        } catch (IOException | RuntimeException e) {
            AppHelper.showMessage(this, "error", getString(R.string.proof_unreadable));
            return;
        }
        proofName = uri.getLastPathSegment();
        proofType = getContentResolver().getType(uri);
        if (dialogView != null) {
            ((TextView) dialogView.findViewById(R.id.dialog_sub_title)).setText(proofName);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The server's answer; after a success its OK leaves this screen. */
    public void showMessage(String message, boolean isError) {
        AlertDialog dialog = AppHelper.createMessageDialog(this);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.findViewById(R.id.button).setOnClickListener(view -> {
            dialog.dismiss();
            if (!isError) {
                finish();
            }
        });
    }
}
