/*
 * Builds the redeem category screen on the withdraw layout. It first groups the loading view, the
 * list and the empty state into a Binding, then attaches a WithdrawAdapter over the shared items
 * list, and only then asks the API for the categories. The reply goes to ActivityCallbackRouter
 * kind 0 together with this activity, so binding, items and adapter must all be set before the
 * request is enqueued.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.TaskListResponse;

import java.util.ArrayList;

import app.adapter.WithdrawAdapter;
import app.callback.ActivityCallbackRouter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.ui.ResponseHandler;

/**
 * The redeem categories. The list arrives through ActivityCallbackRouter kind 0; a tap on a row
 * opens that category's options in WithdrawActivity. Shares the withdraw screen's layout.
 */
public class RedeemCategoryActivity extends AppCompatActivity {

    public Binding binding;
    /**
     * Final, so the list handed to the adapter is always the same object this activity exposes.
     */
    public final ArrayList<TaskListResponse.TaskItem> items = new ArrayList<>();
    public WithdrawAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        binding = new Binding(findViewById(R.id.loading_layout), findViewById(R.id.redeem_list),
                ResponseHandler.bind(findViewById(R.id.empty_state)));
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.redeem);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Created before the request goes out, so no reply can arrive while adapter is still null.
        adapter = new WithdrawAdapter(this, items, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The call runs asynchronously; until its reply arrives, the views in binding stay as the
        // layout inflated them.
        RetrofitProvider.getRetrofit(this).create(ApiService.class).getRedeemCategory()
                .enqueue(new ActivityCallbackRouter(this, 0));
    }

    /** The views ActivityCallbackRouter kind 0 shows and hides. */
    public static final class Binding {
        public final View loadingLayout;
        public final RecyclerView recyclerView;
        public final ResponseHandler emptyState;

        Binding(View loadingLayout, RecyclerView recyclerView, ResponseHandler emptyState) {
            this.loadingLayout = loadingLayout;
            this.recyclerView = recyclerView;
            this.emptyState = emptyState;
        }
    }
}
