/*
 * Starts the app. onCreate checks the network and a blocked flag, then either fetches the remote
 * config through ConfigCallback or shows a message dialog. checkLogin either replays the stored
 * email and password to the server, leaving the reply to ActivityCallbackRouter, or applies the
 * saved language and opens IntroActivity. showStatusDialog builds a non-cancellable maintenance or
 * update dialog, and proceed closes it and continues with checkLogin. onCreate creates preferences
 * and messageDialog, which the other methods need.
 */
package com.app.clutch_coin.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.app.clutch_coin.R;
import com.applovin.impl.mediation.debugger.ui.testmode.b_2;

import app.adapter.ActionClickListener;

import java.util.Locale;
import java.util.Objects;

import app.ui.binding.ViewProviderFactory;

import app.callback.ActivityCallbackRouter;
import callbacks.ConfigCallback;
import app.callback.UrlOpenClickListener;

import prefs.AppPreferences;
import util.AppHelper;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.views.DensityUtils;

public class Splash extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public Splash context;
    public AlertDialog statusDialog;
    public AlertDialog messageDialog;
    public ViewProviderFactory dialogBinding;
    public AppPreferences preferences;

    public final void checkLogin() {
        // The login flag defaults to false, so without a saved login the else branch runs.
        if (preferences.sharedPreferences.getBoolean("login", false)) {
            final String email = preferences.getString("email");
            final String password = preferences.getString("password");

            // The device id is sent twice: as the fourth argument and as the eighth.
            String da = preferences.getDeviceId();

            RetrofitProvider.getRetrofit(this).create(ApiService.class)
                    .ApiUser(AppHelper.createRequest("", email, password, da, "", 1, 0, preferences.getDeviceId(), 0))
                    .enqueue(new ActivityCallbackRouter(this, 4));
        } else {
            // Only this branch applies the saved language before leaving the splash.
            applyLanguage();
            startActivity(new Intent(this, IntroActivity.class));
        }
    }

    /** Closes the optional-update dialog and goes on as if there were none. */
    public final void proceed() {
        statusDialog.dismiss();
        checkLogin();
    }

    public final void dismissProgress() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    public final void applyLanguage() {
        // Defaults to "en" when no language was saved. The code is passed to Locale unchanged.
        String languageCode = preferences.sharedPreferences.getString("SELECTED_LANGUAGE", "en");

        Locale locale = new Locale(languageCode);

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // updateConfiguration changes this Resources object in place, so strings read from it
        // afterwards use the new locale.
        resources.updateConfiguration(configuration, metrics);
    }

    public final void showStatusDialog(String status, String url, boolean cancel) {
        // Each call inflates a new layout and replaces statusDialog, so proceed dismisses only the
        // most recent dialog.
        dialogBinding = ViewProviderFactory.inflate(getLayoutInflater());

        statusDialog = new AlertDialog.Builder(context).setView((CardView) dialogBinding.rootView).create();
        Objects.requireNonNull(statusDialog.getWindow()).setBackgroundDrawableResource(2131034964);
        statusDialog.getWindow().setWindowAnimations(2131951913);
        statusDialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the back key closes it, so only its buttons act.
        statusDialog.setCancelable(false);
        statusDialog.show();

        ((AppCompatButton) dialogBinding.noLabelLink).setText(getString(2131886465));

        // status must be non-null. Any value other than "maintenance" gets the update layout with
        // errorText shown.
        if (status.equals("maintenance")) {
            ((AppCompatButton) dialogBinding.errorText).setVisibility(View.GONE);
            ((ImageView) dialogBinding.labelImage).setImageResource(2131165488);
            ((TextView) dialogBinding.inputText).setText(getString(2131886281));
            ((TextView) dialogBinding.inputText).setTextColor(getResources().getColor(2131034930));
            ((AppCompatButton) dialogBinding.noLabelLink).setText(getString(2131886164));
        } else {
            ((ImageView) dialogBinding.labelImage).setImageResource(2131165487);
            ((TextView) dialogBinding.inputText).setText(getString(2131886485));
            ((AppCompatButton) dialogBinding.errorText).setVisibility(View.VISIBLE);
            ((AppCompatButton) dialogBinding.errorText).setText(getString(2131886484));
        }

        // With cancel false the first button is hidden, leaving only errorText, or no button at
        // all in maintenance mode.
        if (!cancel) {
            ((AppCompatButton) dialogBinding.noLabelLink).setVisibility(View.GONE);
        }

        ((AppCompatButton) dialogBinding.noLabelLink).setOnClickListener(new ActionClickListener(3, this, status));
        ((AppCompatButton) dialogBinding.errorText).setOnClickListener(new UrlOpenClickListener(this, status, url));
    }

    public final void showMessage(String message) {
        // AlertDialog installs its content when shown, so findViewById below would return null
        // before show().
        messageDialog.show();

        TextView text = messageDialog.findViewById(R.id.message);
        // requireNonNull throws if the dialog layout lacks this id.
        Objects.requireNonNull(text).setText(message);

        Button buttonOk = messageDialog.findViewById(R.id.button);
        Objects.requireNonNull(buttonOk).setOnClickListener(new b_2(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(2131492913);

        context = this;

        // Counts the dots in the files directory path; the count is not used afterwards.
        final String path = getFilesDir().getPath();
        int foundIndex = 0;

        for (int i = 0; i < path.length() && foundIndex <= 3; i++) {
            if (path.charAt(i) == 46) {
                foundIndex++;
            }
        }

        // Both are created before the network check, since either outcome may need them.
        preferences = new AppPreferences(this);
        messageDialog = AppHelper.createMessageDialog(this);

        // Returning after the enqueue means the message below shows only when the network is down
        // or the device is blocked.
        if (AppHelper.isNetworkAvailable(this) && !DensityUtils.isBlocked()) {
            RetrofitProvider.getRetrofit(this).create(ApiService.class).getConfig().enqueue(new ConfigCallback(this));
            return;
        }

        showMessage(getString(2131886377));
    }
}
