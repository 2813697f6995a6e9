/*
 * Routes incoming named requests through an ordered list of AdCallback handlers. It posts outgoing
 * events to the given Handler, whose thread performs the actual send through AdConfig2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messaging hub of the SDK on the worker thread: sends named JSON out through the SDK's channel
 * (AdConfig2), keeps the handlers that answer named requests (the initializer's first, then those
 * scripts add) and the host's ad listener.
 */
public final class AdManager {
    private final Handler handler;
    private final AdConfig2 config;
    private final List<AdCallback> callbacks = new ArrayList<>();
    private ISAdQualityAdListener adListener;

    public AdManager(Handler handler, AdConfig2 config) {
        this.handler = handler;
        this.config = config;
    }

    public synchronized void setCallback(AdCallback callback) {
        // Inserting at the front lets this handler answer before every handler already in the list
        // and every handler added later with addCallback.
        callbacks.add(0, callback);
    }

    public synchronized void addCallback(AdCallback callback) {
        callbacks.add(callback);
    }

    public synchronized void setAdListener(ISAdQualityAdListener listener) {
        adListener = listener;
    }

    /** Answers a named request with the first handler that knows it; null when none does. */
    public JSONObject handleRequest(String key, JSONObject data) {
        List<AdCallback> copy;
        synchronized (this) {
            // A snapshot taken under the lock lets handlers run without the lock held and lets the
            // list change during the loop without a ConcurrentModificationException.
            copy = new ArrayList<>(callbacks);
        }
        for (AdCallback callback : copy) {
            JSONObject answer = callback.handleRequest(key, data);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    public void send(final String name, final JSONObject payload) {
        // Returns at once; the send happens later on the handler's thread, in the order the sends
        // were posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                config.send(name, payload);
            }
        });
    }
}
