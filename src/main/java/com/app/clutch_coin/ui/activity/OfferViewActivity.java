/*
 * Shows one offer taken from the shared list at the selected position and asks the server for its
 * event status through OfferListCallback. Until isCompleted is set, Start opens the offer's URL
 * and posts ActionDispatchTask mode 12. Once it is set, the same button passes the offer through
 * Constants.currentCallback to CompleteOfferActivity. onPause sets Constants.offerRemoved so that
 * the list can drop the offer.
 */
package com.app.clutch_coin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferDetail;
import com.bumptech.glide.Glide;

import app.callback.OfferListCallback;
import app.dispatch2.ActionDispatchTask;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.network.UrlConstants;
import app.session.Constants;
import layouts.OfferViewBinding;
import util.AppHelper;

/**
 * One CPI offer of the list (Constants.items at Constants.selectedPosition): its details and
 * events. Start opens the offer and moves it to the user's pending offers
 * (ActionDispatchTask mode 12 -> OfferCallback kind 5); Continue then leads to the proof upload.
 */
public class OfferViewActivity extends AppCompatActivity {

    /** Read by ActionDispatchTask mode 12 before it moves the offer; nothing sets it. */
    public static int status;

    public OfferViewActivity context;
    public OfferViewBinding binding;
    public OfferDetail offer;
    /** Set once the server has the offer among the user's pending offers. */
    public boolean isCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OfferViewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        context = this;
        // Requires Constants.items to hold an OfferDetail at selectedPosition before this screen
        // starts.
        offer = (OfferDetail) Constants.items.get(Constants.selectedPosition);

        binding.titleText.setText(offer.getTitle());
        binding.subtitleText.setText(offer.getSubtitle());
        binding.coinText.setText(offer.getCoin());
        binding.descriptionText.setText(Html.fromHtml(offer.getDescription()));
        // The image path is the base URL plus "images/" plus the file name, so "a.png" loads
        // baseUrl + "images/a.png".
        Glide.with(this).load(UrlConstants.baseUrl + "images/" + offer.getImage()).placeholder(R.drawable.image_placeholder).into(binding.image);
        binding.back.setOnClickListener(view -> finish());
        binding.actionButton.setOnClickListener(view -> start());

        RetrofitProvider.getRetrofit(this).create(ApiService.class)
                .getOfferEventStatus(Constants.userId, offer.getId())
                .enqueue(new OfferListCallback(this));
    }

    /** Start opens the offer and moves it to pending; once moved, Continue opens the proof upload. */
    public void start() {
        if (isCompleted) {
            // Set before the start so that CompleteOfferActivity can read the offer.
            Constants.currentCallback = offer;
            startActivity(new Intent(this, CompleteOfferActivity.class));
            return;
        }
        AppHelper.openUrl(this, offer.getUrl());
        // Posted so that mode 12 runs on the main thread after openUrl has returned.
        new Handler(Looper.getMainLooper()).post(new ActionDispatchTask(this, 12));
    }

    /** A moved offer is no longer available: the list drops it when it shows again. */
    @Override
    protected void onPause() {
        super.onPause();
        if (isCompleted) {
            Constants.offerRemoved = true;
        }
    }
}
