/*
 * Adds Accept, language and Authorization headers to each outgoing request, then passes it down
 * the OkHttp chain.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import prefs.AppPreferences;

public final class HeaderInterceptor implements Interceptor {

    public final AppPreferences prefs;

    public HeaderInterceptor(AppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // The preferences are read on every request, so a newly stored token or language applies
        // from the next call.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("lang", prefs.getString("SELECTED_LANGUAGE"))
                .addHeader("Authorization", prefs.getString("token"))
                .build();
        return chain.proceed(request);
    }
}
