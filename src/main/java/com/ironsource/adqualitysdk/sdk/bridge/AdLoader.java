/*
 * Handles token requests per network. fetchToken queues a request task and at once returns the
 * token cached from an earlier answer. dispatch posts to the network's address through the lazily
 * created Reporter, caches the response body as the new token on success and then hands the token
 * to the callback. The constructor registers a QueueFlusher, given this loader, with the Registry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches campaign tokens for networks through the request queue (Reporter). A fetch returns the
 * token last received for the network (null before the first) and asks for a fresh one; the answer
 * goes to the caller's callback. Requests made before the remote settings are in place wait in the
 * pending list until the registry says they are (QueueFlusher).
 */
public final class AdLoader {
    private final Context context;
    /**
     * Tasks are appended under this loader's lock. getPendingTasks returns the live list, not a
     * copy.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private Reporter reporter;

    public AdLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
        Registry.getInstance().register(new QueueFlusher(this));
    }

    public static List<Runnable> getPendingTasks(AdLoader loader) {
        return loader.pendingTasks;
    }

    public static synchronized Reporter getReporter(AdLoader loader) {
        if (loader.reporter == null) {
            loader.reporter = new Reporter(loader.context);
        }
        return loader.reporter;
    }

    public String fetchToken(final Providers.ProviderKey key, final SettingsStore.ResultCallback callback) {
        final AdLoader loader = this;
        synchronized (this) {
            pendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    dispatch(loader, new Providers(key), callback);
                }
            });
            // Returns null until a first answer for this network has arrived. Each call queues a
            // new request, even if an earlier one is still waiting.
            return tokens.get(key.getName());
        }
    }

    /** Sends the token request now; the answer's body is the token. */
    public static void dispatch(final AdLoader loader, final Providers providers, final SettingsStore.ResultCallback callback) {
        final Providers.ProviderKey key = providers.getKey();
        getReporter(loader).send(key.getAddress(), new JSONObject(), new AdCallback2() {
            @Override
            public void onSuccess(ResponseData response) {
                String token = response.getJsonString();
                synchronized (loader) {
                    // Uses the same lock as the read in fetchToken, so the HashMap is not read
                    // while it is being updated.
                    loader.tokens.put(key.getName(), token);
                }
                callback.onResult(token);
            }

            @Override
            public void onFailure(ResponseData response, String message) {
                ApiResponse.logDebug3(key.getName(), message);
            }
        });
    }
}
