package app.network;

import O4.Interceptor;
import O4.Request;
import O4.Response;

import T4.RealInterceptorChain;

import java.io.IOException;

import q1.AppPreferences;

public final class HeaderInterceptor implements Interceptor {

    public final AppPreferences prefs;

    /**
     * The same preferences object is kept for every request this interceptor handles.
     */
    public HeaderInterceptor(AppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // The header values are read from preferences on each request, so a changed token or
        // language applies without rebuilding the client.
        Request request = realChain.e.a()
                .a("Accept", "application/json")
                .a("lang", prefs.getString("SELECTED_LANGUAGE"))
                .a("Authorization", prefs.getString("token"))
                .b();
        // The chain continues with the rebuilt request, not the original one.
        return realChain.b(request);
    }
}
