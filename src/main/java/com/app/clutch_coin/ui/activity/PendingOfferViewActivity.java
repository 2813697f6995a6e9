package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.OfferDetail;
import com.applovin.impl.T_2;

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
        // Read from a static field, not the intent; if it is null, the getId call below throws.
        offer = Constants.currentCallback;
        ((ApiService) Objects.requireNonNull(RetrofitProvider.getRetrofit(this)).b())
                .getOfferEventStatus(Constants.userId, offer.getId())
                .i(new PendingOfferListCallback(this));
        binding.status.setText(offer.getTitle());
        binding.caption.setText(offer.getSubtitle());
        binding.title.setText(offer.getCoin());
        binding.subtitle.setText(Html.fromHtml(offer.getDescription()));
        ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.f(activity).j(UrlConstants.baseUrl + "images/" + offer.getImage()).g(R.drawable.avatar)).w(binding.avatar);
        // Only the presence of the "progress" extra matters here, not its value.
        if (this.getIntent().getStringExtra("progress") != null) {
            binding.button.setVisibility(View.VISIBLE);
            binding.secondaryButton.setText("Continue");
        }
        binding.button.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 11));
        binding.header.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 10));

        binding.secondaryButton.setOnClickListener(new T_2(this, 16));
    }
}
