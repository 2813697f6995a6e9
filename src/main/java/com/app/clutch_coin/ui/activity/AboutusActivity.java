/*
 * Shows the about rows in a RecyclerView. onCreate ties the adapter to this activity's items list
 * and then enqueues getAbout with a MultiResponseHandler holding this activity and kind 1. The
 * public items, adapter and binding fields let that handler reach the list and views. Everything
 * the answer may touch is set before the call is enqueued.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.ListItem;

import java.util.ArrayList;

import app.adapter.TextListAdapter;
import app.callback.MultiResponseHandler;
import app.network.ApiService;
import app.network.RetrofitProvider;

/**
 * About us: the rows the server lists (title, text, picture), shown once they arrive through
 * MultiResponseHandler kind 1.
 */
public class AboutusActivity extends AppCompatActivity {

    public Binding binding;
    public final ArrayList<ListItem> items = new ArrayList<>();
    public TextListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // The progress view is the loading_layout view, kept next to the list so both can be
        // swapped when the answer arrives.
        binding = new Binding(findViewById(R.id.loading_layout), findViewById(R.id.recycler_view));
        findViewById(R.id.back).setOnClickListener(v -> finish());

        adapter = new TextListAdapter();
        // The adapter's fields are set directly rather than through a constructor, and it shares
        // this same list object, so filling items and notifying the adapter updates the screen.
        adapter.items = items;
        adapter.activity = this;
        adapter.inflater = getLayoutInflater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Enqueued last, after the adapter is attached, so the answer never finds the binding or
        // adapter unset.
        RetrofitProvider.getRetrofit(this).create(ApiService.class).getAbout()
                .enqueue(new MultiResponseHandler(this, 1));
    }

    /** The views MultiResponseHandler kind 1 swaps when the list arrives. */
    public static final class Binding {
        public final View progressLayout;
        public final RecyclerView recyclerView;

        Binding(View progressLayout, RecyclerView recyclerView) {
            this.progressLayout = progressLayout;
            this.recyclerView = recyclerView;
        }
    }
}
