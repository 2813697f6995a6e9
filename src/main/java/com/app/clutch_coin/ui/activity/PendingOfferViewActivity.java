/*
 * Fills an offer screen with its title, subtitle, coin value, HTML description and image. The
 * offer comes from a static field on a fresh start, or from the JSON that onSaveInstanceState
 * wrote under "offer" when the screen is recreated, so both methods must agree on the key and the
 * type. An intent extra "progress" shows an extra button and relabels the action button.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferDetail;
import com.applovin.impl.T_2;
import com.google.gson.Gson;

import java.util.Objects;

import app.ui.binding.ProfileBinding;
import app.callback.PendingOfferListCallback;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.network.UrlConstants;
import app.session.Constants;

/**
 * Shows the offer stored in Constants.currentCallback and requests its event status from the server.
 */
public class PendingOfferViewActivity extends AppCompatActivity {
    public ProfileBinding binding;
    public OfferDetail offer;
    public PendingOfferViewActivity activity;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize ViewBinding
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        activity = this;
        // Read from a static field, not the intent; a screen made again after its process ended
        // reads the offer it saved.
        offer = savedInstanceState == null ? Constants.currentCallback
                : new Gson().fromJson(savedInstanceState.getString("offer"), OfferDetail.class);
        // offer must be non-null here because its id goes into the request. The call is
        // asynchronous and Retrofit delivers the response on the main thread, so the views below
        // are filled before PendingOfferListCallback runs.
        Objects.requireNonNull(RetrofitProvider.getRetrofit(this)).create(ApiService.class)
                .getOfferEventStatus(Constants.userId, offer.getId())
                .enqueue(new PendingOfferListCallback(this));
        binding.borrowText.setText(offer.getTitle());
        binding.colorText.setText(offer.getSubtitle());
        binding.debitText.setText(offer.getCoin());
        // The description is parsed as HTML, so its tags render as formatting rather than as text.
        binding.storeNameText.setText(Html.fromHtml(offer.getDescription()));
        // The image URL is the base URL followed by "images/" and the offer's file name. If the
        // load fails, the avatar drawable is shown.
        com.bumptech.glide.Glide.with(activity).load(UrlConstants.baseUrl + "images/" + offer.getImage()).error(R.drawable.avatar).into(binding.rightView);
        // Only the presence of the extra matters here, not its value.
        if (this.getIntent().getStringExtra("progress") != null) {
            binding.button.setVisibility(View.VISIBLE);
            binding.actionButton.setText("Continue");
        }
        binding.button.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 11));
        binding.borrowLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 10));

        binding.actionButton.setOnClickListener(new T_2(this, 16));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the offer as JSON lets it outlive the static field across process death.
        // onCreate reads it back under the same key.
        outState.putString("offer", new Gson().toJson(offer));
    }
}
