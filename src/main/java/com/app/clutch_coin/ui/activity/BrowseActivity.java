/*
 * Puts the title extra in the toolbar and loads the url extra in a WebView with JavaScript turned
 * on; the back view closes the screen.
 */
package com.app.clutch_coin.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.clutch_coin.R;

/**
 * A web page inside the app: extras "title" (shown in the toolbar) and "url".
 */
public class BrowseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.web_view);
        // Scripts run on loaded pages; every other WebView setting keeps its default.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this screen rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
