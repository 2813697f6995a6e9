/*
 * Shows a list of web offers from the server and opens the one the user taps, either in
 * PlayTimeActivity or in a Custom Tab that runs a countdown. onCreate binds the views, builds the
 * adapter over the items list and calls loadOffers, which hands the reply to MultiResponseHandler.
 * onItemClick records the tapped row in AppConfig.clickedPosition before opening the offer.
 * onResume then removes that row once AppConfig.taskCompleted is true, and reloads when fewer than
 * five rows remain. isOpening blocks further taps from a Custom Tab launch until onActivityResult
 * with request code 100 clears it and cancels an unfinished timer.
 */
package com.app.clutch_coin.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.ThemeHelper;

import app.adapter.MixedFeedAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.ResponseHandler;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.VideoOffer;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import app.ui.binding.CardItemBinding;

import listener.OnItemClickListener;

import app.callback.MultiResponseHandler;
import app.callback.OfferTimer;

import app.session.AppConfig;
import util.AppHelper;

import viewbinding.ViewFinder;

import java.util.ArrayList;

public class WeburlActivity extends AppCompatActivity implements OnItemClickListener {

    public MixedFeedAdapter adapter;
    /**
     * Created once in onCreate and handed to the adapter, so removals and clears made here are
     * what the list shows after a notify.
     */
    public ArrayList<VideoOffer> items;
    /**
     * One countdown per Custom Tab launch, lasting the offer's timer minutes; onActivityResult
     * cancels it and sets it to null if it has not finished.
     */
    public CountDownTimer timer;
    /**
     * True from a Custom Tab launch until onActivityResult sees request code 100; while true,
     * onItemClick ignores every tap.
     */
    public boolean isOpening = false;
    public static final int DEFAULT_INT;
    public int pendingIndex;
    /**
     * Copy of the tapped row, used to read the offer's timer when the countdown is built.
     */
    public int selectedPosition;
    /**
     * Read in onActivityResult; when true, the timer is left alone there.
     */
    public boolean timerFinished;
    public CardItemBinding binding;
    /**
     * Null until onCreate sets it, so loadOffers and the PlayTimeActivity intent need onCreate to
     * have run first.
     */
    public WeburlActivity self;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * With status true the list is shown; otherwise the layout held by the response handler is
     * shown. In both cases the root linear layout is hidden.
     */
    public static void showContent(WeburlActivity activity, boolean status) {
        // Reads binding, so it works only after onCreate has built it; neither branch hides the
        // view the other branch shows.
        if (status) {
            ((LinearLayout) activity.binding.root).setVisibility(View.GONE);
            ((RecyclerView) activity.binding.title).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) activity.binding.root).setVisibility(View.GONE);
            ((RelativeLayout) ((ResponseHandler) activity.binding.successAnimation).target).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both selectedPosition and AppConfig.clickedPosition get the row, so onResume can find it
        // after the offer is done.
        if (!isOpening) {
            selectedPosition = position;
            AppConfig.clickedPosition = position;
            // Only browser type "0" goes to PlayTimeActivity; any other value, for example "1",
            // opens a Custom Tab with a countdown instead.
            if (items.get(position).getBrowserType().equals("0")) {

            Intent intent = new Intent(self, PlayTimeActivity.class);
            intent.putExtra("url", items.get(position).getUrl());
            intent.putExtra("time", items.get(position).getTimer());
            intent.putExtra("point", items.get(position).getPoint());
            intent.putExtra("id", items.get(position).getId());
            intent.putExtra("type", "web");
            startActivity(intent);

            }
            else{
                // Set before the launch so a second tap during it is ignored.
                isOpening = true;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setUrlBarHidingEnabled(true);
                // The OR forces the alpha byte to fully opaque, so a color of 0x00336699 becomes
                // 0xff336699.
                Integer toolbarColor = getResources().getColor(2131034209) | 0xff000000;
                builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build());
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setData(Uri.parse(items.get(position).getUrl()));
                // Request code 100 is the one onActivityResult matches to reset isOpening and stop
                // the timer.
                startActivityForResult(customTabsIntent.intent, 100);
                // The offer's timer is in minutes; "5" gives 5 * 60000 = 300000 ms, and the long
                // literal keeps the product in long range. A non-numeric value makes parseInt
                // throw.
                timer = new OfferTimer(this, Integer.parseInt(items.get(selectedPosition).getTimer()) * 60000L).start();
            }
        }
    }

    /**
     * Runs the same path as the system back key, so App.session.show is called before the activity
     * closes.
     */
    public void back(View v) {
        onBackPressed();
    }

    public final void loadOffers() {
        // The result arrives later on MultiResponseHandler, built with this activity and the value
        // 6; nothing in this method changes items.
        RetrofitProvider.getRetrofit(this.self).create(ApiService.class).ApiTask(AppHelper.createRequest("", "", "", "", "", 7, 2, App.preferences.getUserId(), 1)).enqueue(new MultiResponseHandler(this, 6));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 100) {
            Log.e("WebUrlActivity : ", "onActivityResult: ");
            // Clearing the flag lets list taps open offers again.
            this.isOpening = false;
            if (!this.timerFinished && this.timer != null) {
                // timer is null when the activity was recreated after onItemClick. Request code
                // 100 is used only there, right before the timer is created.
                this.timer.cancel();
                this.timer = null;
            }
        }
        // Called for every request code so results meant for other receivers still pass through.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        // Runs before super.onBackPressed, while the activity is still open.
        App.session.show(self);
        super.onBackPressed();
    }

    @SuppressLint("InflateParams")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492914, null, false);
        // missingId always holds the ID of the view being checked, so when a lookup fails the
        // exception below names that exact view.
        int missingId = 2131296257;
        RelativeLayout relativeLayout = ((RelativeLayout) ViewFinder.findChildViewById(2131296257, inflate));
        if (relativeLayout != null) {
            missingId = 2131296400;
            RelativeLayout relativeLayout2 = ((RelativeLayout) ViewFinder.findChildViewById(2131296400, inflate));
            if (relativeLayout2 != null) {
                missingId = 2131296693;
                // This child only has to exist; it is not kept in the binding.
                if (((RelativeLayout) ViewFinder.findChildViewById(2131296693, inflate)) != null) {
                    missingId = 2131296838;
                    View mainContainer = ViewFinder.findChildViewById(2131296838, inflate);
                    if (mainContainer != null) {
                        ResponseHandler responseHandler = ResponseHandler.bind(mainContainer);
                        missingId = 2131296912;
                        RecyclerView recyclerView = ((RecyclerView) ViewFinder.findChildViewById(2131296912, inflate));
                        if (recyclerView != null) {
                            missingId = 2131296982;
                            LinearLayout linearLayout = ((LinearLayout) ViewFinder.findChildViewById(2131296982, inflate));
                            if (linearLayout != null) {
                                missingId = 2131297085;
                                TextView textView = ((TextView) ViewFinder.findChildViewById(2131297085, inflate));
                                if (textView != null) {
                                    this.binding = new CardItemBinding((RelativeLayout) inflate, relativeLayout, relativeLayout2, responseHandler, recyclerView, linearLayout, textView);
                                    setContentView((RelativeLayout) inflate);
                                    // self must be set before the loading dialog and the adapter,
                                    // which are both given self.
                                    this.self = this;
                                    ThemeHelper.setup(this, (RelativeLayout) binding.button);
                                    AppHelper.createLoadingDialog(this.self);
                                    binding.subtitle.setText(AppConfig.pageTitle);
                                    this.items = new ArrayList<>();
                                    // Runs before the first onResume, which follows onCreate right
                                    // away.
                                    AppConfig.taskCompleted = false;
                                    ((RecyclerView) binding.title).setLayoutManager(new LinearLayoutManager(this));
                                    MixedFeedAdapter feedAdapter = new MixedFeedAdapter(this.items, this.self);
                                    this.adapter = feedAdapter;
                                    ((RecyclerView) binding.title).setAdapter(feedAdapter);
                                    // Rows report taps to onItemClick through this listener.
                                    this.adapter.clickListener = this;
                                    // Without a network only a warning is shown and the list stays
                                    // empty until the screen is opened again.
                                    if (AppHelper.isNetworkAvailable(this)) {
                                        loadOffers();
                                    } else {
                                        AppHelper.showMessage(this.self, "warning", getString(2131886377));
                                    }
                                    ((RelativeLayout) binding.loadingAnimation).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 16));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached only when one of the required views is missing; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        if (AppConfig.taskCompleted) {
            int position = AppConfig.clickedPosition;
            // The flag is cleared when this list is created, so the position is a row of it.
            // clickedPosition is reset to 0 only after the removal.
            this.items.remove(position);
            // Refreshes the whole list after the removal, since the later rows move up by one.
            this.adapter.notifyDataSetChanged();
            AppConfig.clickedPosition = 0;
            // Clearing the flag makes each completed task remove exactly one row.
            AppConfig.taskCompleted = false;
            // Below five rows the list is emptied and fetched again; for example 5 rows minus the
            // finished one leaves 4, which triggers a reload.
            if (this.items.size() < 5) {
                this.items.clear();
                loadOffers();
            }
        }
        super.onResume();
    }
}
