/*
 * Builds the OTP entry screen by inflating its layout and checking each required child view in a
 * fixed order, throwing with the name of the first view that is absent. Once the main layout
 * passes, it creates a progress dialog and an error dialog through AppHelper and reads the "email"
 * extra. It then checks a second layout the same way and uses it as the content of a
 * non-cancellable dialog. The verify button's listener is attached last, so it is set only when
 * every check in both layouts passed. showErrorDialog and dismissProgressDialog use dialogs that
 * onCreate assigns, so they must not run before it.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.app.clutch_coin.R;

import app.ui.binding.ViewProviderFactory;
import layouts.OtpVerificationBinding;
import util.AppHelper;
import viewbinding.ViewFinder;

public class OtpVerification extends AppCompatActivity {

    /**
     * Wraps the second layout's root, its icon, its two edit fields and its button, and its root
     * becomes the content of loadingDialog.
     */
    public ViewProviderFactory dialogBinding;
    public AlertDialog loadingDialog;
    public AlertDialog progressDialog;
    public AlertDialog errorDialog;
    public PinEntryEditText pinEntry;
    public OtpVerificationBinding binding;
    /**
     * Set to this same instance in onCreate and used as the context for the error dialog and the
     * loading dialog.
     */
    public OtpVerification activity;
    public static final int DEFAULT_CODE = 0;
    /**
     * Taken from the "email" intent extra and null when the extra is absent.
     */
    public String email;

    /**
     * Takes the activity explicitly, and its progressDialog must already be assigned by onCreate.
     * The isShowing check makes a second call do nothing.
     */
    public static void dismissProgressDialog(OtpVerification activity) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * show() comes first so the dialog's content is in place before the views inside it are looked
     * up.
     */
    public final void showErrorDialog(String errorMsg) {
        errorDialog.show();
        ((TextView) errorDialog.findViewById(R.id.error_message)).setText(errorMsg);
        // This lookup runs in the error dialog's own view tree, so the id here is a Button even
        // though the same id is read as an ImageView in the second layout in onCreate.
        Button dismissButton = errorDialog.findViewById(R.id.d_overlay_button);
        dismissButton.setText(getString(R.string.ok));
        // The listener object is given this activity and the value 10.
        dismissButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the required views by hand; a missing one ends in the exception below
        View rootView = getLayoutInflater().inflate(2131492906, null, false);
        // missingId is moved ahead before each lookup, so a failed check leaves it naming the view
        // that was absent. For example, if the ImageView exists but the RelativeLayout does not,
        // it still holds the RelativeLayout's id when control falls to the throw at the end.
        int missingId = 2131296400;
        if ((ImageView) ViewFinder.findChildViewById(2131296400, rootView) != null) {
            missingId = 2131296693;
            if ((RelativeLayout) ViewFinder.findChildViewById(2131296693, rootView) != null) {
                missingId = 2131297085;
                if ((TextView) ViewFinder.findChildViewById(2131297085, rootView) != null) {
                    missingId = R.id.pin_entry;
                    PinEntryEditText pinView = (PinEntryEditText) ViewFinder.findChildViewById(R.id.pin_entry, rootView);
                    if (pinView != null) {
                        missingId = 2131297171;
                        if ((TextView) ViewFinder.findChildViewById(2131297171, rootView) != null) {
                            missingId = 2131297199;
                            AppCompatButton verifyButton = (AppCompatButton) ViewFinder.findChildViewById(2131297199, rootView);
                            if (verifyButton != null) {
                                // The cast assumes the layout's root is a RelativeLayout.
                                RelativeLayout root = (RelativeLayout) rootView;
                                // Only the pin view and the verify button are kept in the binding.
                                // The other views are checked for presence alone.
                                binding = new OtpVerificationBinding(root, pinView, verifyButton);
                                setContentView(root);
                                activity = this;

                                // Create loading dialog
                                progressDialog = AppHelper.createLoadingDialog(this);
                                errorDialog = AppHelper.createErrorDialog(activity);
                                // This is looked up through the activity, so it only works after
                                // setContentView, and it finds the same view as pinView.
                                pinEntry = findViewById(R.id.pin_entry);

                                email = getIntent().getStringExtra("email");
                                // The dialog layout is inflated without a parent and goes through
                                // its own chain, with its own missing-id counter.
                                View dialogView = getLayoutInflater().inflate(2131493104, null, false);
                                int dialogMissingId = 2131296336;
                                if ((RelativeLayout) ViewFinder.findChildViewById(2131296336, dialogView) != null) {
                                    dialogMissingId = R.id.d_overlay_button;
                                    ImageView dialogIcon = (ImageView) ViewFinder.findChildViewById(R.id.d_overlay_button, dialogView);
                                    if (dialogIcon != null) {
                                        dialogMissingId = 2131296477;
                                        EditText firstField = (EditText) ViewFinder.findChildViewById(2131296477, dialogView);
                                        if (firstField != null) {
                                            dialogMissingId = 2131296659;
                                            if ((ImageView) ViewFinder.findChildViewById(2131296659, dialogView) != null) {
                                                dialogMissingId = 2131296833;
                                                EditText secondField = (EditText) ViewFinder.findChildViewById(2131296833, dialogView);
                                                if (secondField != null) {
                                                    dialogMissingId = 2131297027;
                                                    AppCompatButton dialogButton = (AppCompatButton) ViewFinder.findChildViewById(2131297027,
                                                            dialogView);
                                                    if (dialogButton != null) {
                                                        dialogMissingId = 2131297161;
                                                        if ((TextView) ViewFinder.findChildViewById(2131297161, dialogView) != null) {
                                                            dialogMissingId = 2131297197;
                                                            if ((RelativeLayout) ViewFinder.findChildViewById(2131297197, dialogView) != null) {
                                                                dialogBinding = new ViewProviderFactory((ConstraintLayout) dialogView, dialogIcon,
                                                                        firstField, secondField, dialogButton);
                                                                // The checked dialog layout becomes the content of a
                                                                // dialog built with this activity as its context.
                                                                loadingDialog = new AlertDialog.Builder(activity)
                                                                        .setView((ConstraintLayout) dialogBinding.rootView)
                                                                        .create();

                                                                // Set dialog properties
                                                                loadingDialog.getWindow().setBackgroundDrawableResource(2131034964);
                                                                loadingDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                                                                // Back presses and outside touches will not close
                                                                // this dialog, so only code can dismiss it.
                                                                loadingDialog.setCancelable(false);
                                                                ((AppCompatButton) binding.verifyButton)
                                                                        .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this,
                                                                        9));
                                                                // Returning here skips both throws below, so
                                                                // reaching either one means a check failed.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when a view in the dialog layout is absent.
                                // getResourceName turns the id into its full resource name for the
                                // message.
                                String resourceName = dialogView.getResources().getResourceName(dialogMissingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view in the main layout is absent, with missingId naming that view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
