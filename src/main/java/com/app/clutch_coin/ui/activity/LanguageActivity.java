/*
 * Lists the language names from a resource array and, on a tap, stores the matching code, applies
 * its locale to this activity's resources, and closes. The position in the list maps straight to
 * an entry in CODES.
 */
package com.app.clutch_coin.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;

import java.util.Locale;

import adapter.LanguageAdapter;
import app.dispatch.CallbackAdapter;

/**
 * The language picker (Settings -> language). The choice is kept as SELECTED_LANGUAGE, which the
 * app applies at start and sends to the server in the "lang" header.
 */
public class LanguageActivity extends AppCompatActivity {

    /**
     * Indexed by row position, so R.array.language_names must list exactly these three languages
     * in this order: row 1 gives "hi". A fourth name would index past the end.
     */
    private static final String[] CODES = {"en", "hi", "es"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LanguageAdapter(getResources().getStringArray(R.array.language_names),
                new CallbackAdapter(this, 0)));
    }

    /** Keeps the language of the tapped row, applies it and goes back. */
    public final void selectLanguage(int position, View view) {
        String code = CODES[position];
        // The stored code is what outlasts this screen; the configuration change below only
        // updates the resources at hand.
        App.preferences.putString("SELECTED_LANGUAGE", code);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(code));
        // The change takes effect through Resources.updateConfiguration, with the current display
        // metrics kept as they are.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        finish();
    }
}
