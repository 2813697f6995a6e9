/*
 * Shows the referral history. It inflates ReferHistoryBinding, wires a ReferHistoryAdapter to a
 * fresh items list, then requests the history and passes the reply to MultiResponseHandler kind 5
 * with this activity.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;

import java.util.ArrayList;

import app.adapter.ReferHistoryAdapter;
import app.callback.MultiResponseHandler;
import app.network.ApiService;
import app.network.RetrofitProvider;
import layouts.ReferHistoryBinding;

/**
 * The users who joined with the user's referral code.
 */
public class ReferHistoryActivity extends AppCompatActivity {

    public ReferHistoryBinding binding;
    public ArrayList items;
    public ReferHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReferHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.root.findViewById(R.id.back).setOnClickListener(v -> finish());
        items = new ArrayList<>();
        adapter = new ReferHistoryAdapter();
        // The adapter gets its list, activity and inflater through fields, not a constructor, so
        // all three are set here before the adapter is attached to the list.
        adapter.items = items;
        adapter.activity = this;
        adapter.inflater = LayoutInflater.from(this);
        // binding.recyclerView is held with a wider type and cast here; if the layout view is not
        // a RecyclerView, this line throws ClassCastException.
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        RetrofitProvider.getRetrofit(this).create(ApiService.class).getReferHistory()
                .enqueue(new MultiResponseHandler(this, 5));
    }
}
