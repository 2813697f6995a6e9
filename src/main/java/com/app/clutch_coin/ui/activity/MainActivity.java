/*
 * Sets the signed-in user id for the offer calls, swaps tab fragments through showTab, and keeps
 * the balance text in step with the stored "wallet" through a preference listener and onResume.
 * The listener is registered in onCreate and removed in onDestroy. A video-offer request is sent
 * at start, and its answer goes to MainOffersCallback together with the video dialog built here.
 * Back presses go through the fragment back stack first and then through the press-twice rule.
 */
package com.app.clutch_coin.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.clutch_coin.R;

import app.callback.MainOffersCallback;
import app.dispatch2.ActionDispatchTask;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.offer.ui.OfferListFragment;
import app.offer.ui.OfferTabsFragment;
import app.offer.ui.ProfileFragment;
import app.offer.ui.SettingsFragment;
import app.session.Constants;
import fragment.OfferFragment;
import layouts.VideoDialogBinding;
import prefs.AppPreferences;
import util.AppHelper;

/**
 * The signed-in home: a top bar with the balance (R.id.layout_status_bar), the tab fragments in
 * R.id.fragment (offer wall, offer list, offer history, profile, settings), two full-screen
 * containers for detail fragments (R.id.fragment_view, R.id.content), the offer popup, and back
 * twice to exit.
 */
public class MainActivity extends AppCompatActivity {

    /** Read by app.ads.DispatchAdapter once an ad network has started; nothing else uses it. */
    public static int e;

    /** Set by the first back press; ActionDispatchTask mode 11 clears it two seconds later. */
    public boolean pressedOnce;
    /**
     * Wraps the preferences whose sharedPreferences the wallet listener is registered on.
     */
    public AppPreferences preferences;
    public VideoDialogBinding videoBinding;
    public AlertDialog videoDialog;
    /** Shows each newly stored wallet in the top bar; a field, as preferences hold their listeners weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener walletListener = (prefs, key) -> {
        if ("wallet".equals(key)) {
            showWallet();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = new AppPreferences(this);
        // The offer calls name the signed-in user by this id.
        Constants.userId = preferences.getUserId();
        preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(walletListener);

        findViewById(R.id.nav_home).setOnClickListener(view -> showTab(new OfferFragment()));
        findViewById(R.id.nav_offers).setOnClickListener(view -> showTab(new OfferListFragment()));
        findViewById(R.id.nav_history).setOnClickListener(view -> showTab(new OfferTabsFragment()));
        findViewById(R.id.nav_profile).setOnClickListener(view -> showTab(new ProfileFragment()));
        findViewById(R.id.nav_settings).setOnClickListener(view -> showTab(new SettingsFragment()));
        // After a recreation the fragment manager restores the current tab, so the home tab is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showTab(new OfferFragment());
        }

        videoBinding = VideoDialogBinding.inflate(getLayoutInflater());
        videoDialog = new AlertDialog.Builder(this).setView(videoBinding.root).create();
        RetrofitProvider.getRetrofit(this).create(ApiService.class).getVideoOffers()
                .enqueue(new MainOffersCallback(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showWallet();
    }

    @Override
    protected void onDestroy() {
        preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(walletListener);
        super.onDestroy();
    }

    private void showWallet() {
        // An empty value shows 0; any other value must parse as a long, so "1500" gives
        // formatCoins(1500).
        String wallet = preferences.getString("wallet");
        ((TextView) findViewById(R.id.coins_text)).setText(getString(R.string.coins_balance,
                AppHelper.formatCoins(wallet.isEmpty() ? 0 : Long.parseLong(wallet))));
    }

    /** Puts a tab into R.id.fragment, dropping whatever detail screens were open. */
    public void showTab(Fragment fragment) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, closing all
        // detail screens at once.
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Shown again in case a detail screen hid the top bar.
        findViewById(R.id.layout_status_bar).setVisibility(android.view.View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment);
        // A fragment left in R.id.content is removed in the same transaction, so it cannot stay
        // over the new tab.
        Fragment over = getSupportFragmentManager().findFragmentById(R.id.content);
        if (over != null) {
            transaction.remove(over);
        }
        transaction.commit();
    }

    /** Back closes an open detail screen first; on the home itself a second press within two seconds exits. */
    @Override
    public void onBackPressed() {
        // Back-stack entries are popped first. With none, a second press while pressedOnce is
        // still set falls through to the default, which finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 || pressedOnce) {
            super.onBackPressed();
            return;
        }
        pressedOnce = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // Mode 11 runs 2000 ms later on the main thread, which is the window allowed for the
        // second press.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionDispatchTask(this, 11), 2000L);
    }
}
