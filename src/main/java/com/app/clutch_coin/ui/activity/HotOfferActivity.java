/*
 * Hosts the offer list in a single container and rebuilds it in onResume when needed. onResume
 * places an OfferListFragment when the container is empty or when refreshRequired is set. In the
 * second case it first empties the shared list of items, so the new fragment starts without cached
 * offers.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;

import app.offer.ui.OfferListFragment;
import app.session.Constants;

/**
 * The hot (CPI) offers in a screen of their own, opened from the home. After a proof upload the
 * offers are loaded from the server again the next time this screen shows.
 */
public class HotOfferActivity extends AppCompatActivity {

    /** Set by a successful proof upload (ActivityCallbackRouter kind 1). */
    public static boolean refreshRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_offer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a rotation the fragment manager restores the fragment, so a new one is added only
        // when none exists or a refresh is asked for.
        if (refreshRequired || getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            if (refreshRequired) {
                refreshRequired = false;
                // An emptied cache makes the list ask the server again.
                Constants.items.clear();
            }
            // commitNow applies the change at once, so the next onResume already finds the
            // fragment in the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new OfferListFragment()).commitNow();
        }
    }
}
